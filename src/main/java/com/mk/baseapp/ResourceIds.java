package com.mk.baseapp;

/**
 * Holds fixed integer ids. The numbers do not follow name order: resN1 is 2131034898 while resM1
 * is 2131034588, and resLowerA sits below resA. Never work out one id from another by adding an
 * offset.
 */
public final class ResourceIds {
  /**
   * These values are matched by exact number. Changing one makes any code that passes it look up a
   * different entry or none at all.
   */
  public static final int resA = 2131034388;

  public static final int resA0 = 2131034486;

  public static final int resA1 = 2131034572;

  public static final int resB = 2131034389;

  public static final int resB0 = 2131034487;

  public static final int resB1 = 2131034573;

  public static final int resC = 2131034390;

  public static final int resC0 = 2131034488;

  public static final int resC1 = 2131034574;

  public static final int resD = 2131034391;

  public static final int resD0 = 2131034489;

  public static final int resD1 = 2131034579;

  public static final int resE = 2131034392;

  public static final int resE0 = 2131034490;

  public static final int resE1 = 2131034580;

  public static final int resF = 2131034393;

  public static final int resF0 = 2131034509;

  public static final int resF1 = 2131034581;

  public static final int resG = 2131034394;

  public static final int resG0 = 2131034510;

  public static final int resG1 = 2131034582;

  public static final int resH = 2131034413;

  public static final int resH0 = 2131034511;

  public static final int resH1 = 2131034583;

  public static final int resI = 2131034414;

  public static final int resI0 = 2131034512;

  public static final int resI1 = 2131034584;

  public static final int resJ = 2131034415;

  public static final int resJ0 = 2131034513;

  public static final int resJ1 = 2131034585;

  public static final int resK = 2131034416;

  public static final int resK0 = 2131034514;

  public static final int resK1 = 2131034586;

  public static final int resL = 2131034417;

  public static final int resL0 = 2131034515;

  public static final int resL1 = 2131034587;

  public static final int resM = 2131034418;

  public static final int resM0 = 2131034516;

  public static final int resM1 = 2131034588;

  public static final int resN = 2131034419;

  public static final int resN0 = 2131034517;

  public static final int resN1 = 2131034898;

  public static final int resO = 2131034420;

  public static final int resO0 = 2131034518;

  public static final int resO1 = 2131034899;

  public static final int resP = 2131034421;

  public static final int resP0 = 2131034523;

  public static final int resP1 = 2131034900;

  public static final int resQ = 2131034422;

  /**
   * The Q to Z groups have no "1" variant, unlike A to P and the lowercase groups, so code that
   * builds names by pattern cannot assume a resQ1 exists.
   */
  public static final int resQ0 = 2131034524;

  public static final int resR = 2131034427;

  public static final int resR0 = 2131034525;

  public static final int resS = 2131034428;

  public static final int resS0 = 2131034526;

  public static final int resT = 2131034429;

  public static final int resT0 = 2131034527;

  public static final int resU = 2131034430;

  public static final int resU0 = 2131034528;

  public static final int resV = 2131034431;

  public static final int resV0 = 2131034529;

  public static final int resW = 2131034432;

  public static final int resW0 = 2131034530;

  public static final int resX = 2131034433;

  public static final int resX0 = 2131034531;

  public static final int resY = 2131034434;

  public static final int resY0 = 2131034532;

  public static final int resZ = 2131034435;

  public static final int resZ0 = 2131034537;

  /**
   * The lowercase group spans three separate number bands, for example resLowerA is 2131034226,
   * resLowerA0 is 2131034436 and resLowerA1 is 2131034538. Each name keeps its own value rather
   * than sharing a common base.
   */
  public static final int resLowerA = 2131034226;

  public static final int resLowerA0 = 2131034436;

  public static final int resLowerA1 = 2131034538;

  public static final int resLowerB = 2131034227;

  public static final int resLowerB0 = 2131034453;

  public static final int resLowerB1 = 2131034539;

  public static final int resLowerC = 2131034228;

  public static final int resLowerC0 = 2131034454;

  public static final int resLowerC1 = 2131034540;

  public static final int resLowerD = 2131034336;

  public static final int resLowerD0 = 2131034455;

  public static final int resLowerD1 = 2131034541;

  public static final int resLowerE = 2131034337;

  public static final int resLowerE0 = 2131034456;

  public static final int resLowerE1 = 2131034542;

  public static final int resLowerF = 2131034338;

  public static final int resLowerF0 = 2131034457;

  public static final int resLowerF1 = 2131034543;

  public static final int resLowerG = 2131034339;

  public static final int resLowerG0 = 2131034458;

  public static final int resLowerG1 = 2131034544;

  public static final int resLowerH = 2131034340;

  public static final int resLowerH0 = 2131034459;

  public static final int resLowerH1 = 2131034545;

  public static final int resLowerI = 2131034341;

  public static final int resLowerI0 = 2131034460;

  public static final int resLowerI1 = 2131034546;

  public static final int resLowerJ = 2131034342;

  public static final int resLowerJ0 = 2131034461;

  public static final int resLowerJ1 = 2131034551;

  public static final int resLowerK = 2131034343;

  public static final int resLowerK0 = 2131034462;

  public static final int resLowerK1 = 2131034552;

  public static final int resLowerL = 2131034344;

  public static final int resLowerL0 = 2131034467;

  public static final int resLowerL1 = 2131034553;

  public static final int resLowerM = 2131034345;

  public static final int resLowerM0 = 2131034468;

  public static final int resLowerM1 = 2131034554;

  public static final int resLowerN = 2131034351;

  public static final int resLowerN0 = 2131034469;

  public static final int resLowerN1 = 2131034555;

  public static final int resLowerO = 2131034352;

  public static final int resLowerO0 = 2131034470;

  public static final int resLowerO1 = 2131034556;

  public static final int resLowerP = 2131034353;

  public static final int resLowerP0 = 2131034471;

  public static final int resLowerP1 = 2131034557;

  public static final int resLowerQ = 2131034354;

  public static final int resLowerQ0 = 2131034472;

  public static final int resLowerQ1 = 2131034558;

  public static final int resLowerR = 2131034355;

  public static final int resLowerR0 = 2131034473;

  public static final int resLowerR1 = 2131034559;

  public static final int resLowerS = 2131034356;

  public static final int resLowerS0 = 2131034474;

  public static final int resLowerS1 = 2131034560;

  public static final int resLowerT = 2131034357;

  public static final int resLowerT0 = 2131034475;

  public static final int resLowerT1 = 2131034565;

  public static final int resLowerU = 2131034358;

  public static final int resLowerU0 = 2131034476;

  public static final int resLowerU1 = 2131034566;

  public static final int resLowerV = 2131034359;

  public static final int resLowerV0 = 2131034481;

  public static final int resLowerV1 = 2131034567;

  public static final int resLowerW = 2131034360;

  public static final int resLowerW0 = 2131034482;

  public static final int resLowerW1 = 2131034568;

  public static final int resLowerX = 2131034385;

  public static final int resLowerX0 = 2131034483;

  public static final int resLowerX1 = 2131034569;

  public static final int resLowerY = 2131034386;

  public static final int resLowerY0 = 2131034484;

  public static final int resLowerY1 = 2131034570;

  public static final int resLowerZ = 2131034387;

  public static final int resLowerZ0 = 2131034485;

  public static final int resLowerZ1 = 2131034571;
}
