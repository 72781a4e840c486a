/*
 * Declares 150 public int constants: six named extra01 to extra06 and, for each of hue01 to hue14,
 * ten named tone0 to tone9. As static final compile-time constants, Java copies their values into
 * every class that uses them, so a changed number reaches a caller only once that caller is
 * recompiled; they can also serve as switch case labels. The class holds no state and no methods.
 */
package com.mk.baseapp;

/**
 * Holds fixed integer ids. The numbers do not follow name order: hue04_tone5 is 2131034898 while
 * hue04_tone2 is 2131034588, and hue07_tone2 sits below extra01. Never work out one id from another
 * by adding an offset.
 */
public final class ResourceIds {
  /**
   * extra01 and extra04 differ by only 1 (2131034388 and 2131034389) although two names lie
   * between them, so neighbours in this list are not neighbours in value.
   */
  public static final int extra01 = 2131034388;

  public static final int extra02 = 2131034486;

  public static final int extra03 = 2131034572;

  public static final int extra04 = 2131034389;

  public static final int extra05 = 2131034487;

  public static final int extra06 = 2131034573;

  /**
   * hue01_tone0 is 2131034390, just 1 above extra04, so the extra values and the hue01 values
   * share one numeric range instead of separate ones.
   */
  public static final int hue01_tone0 = 2131034390;

  public static final int hue01_tone1 = 2131034488;

  public static final int hue01_tone2 = 2131034574;

  public static final int hue01_tone3 = 2131034391;

  public static final int hue01_tone4 = 2131034489;

  public static final int hue01_tone5 = 2131034579;

  public static final int hue01_tone6 = 2131034392;

  public static final int hue01_tone7 = 2131034490;

  public static final int hue01_tone8 = 2131034580;

  public static final int hue01_tone9 = 2131034393;

  public static final int hue02_tone0 = 2131034509;

  public static final int hue02_tone1 = 2131034581;

  public static final int hue02_tone2 = 2131034394;

  public static final int hue02_tone3 = 2131034510;

  public static final int hue02_tone4 = 2131034582;

  /**
   * hue02_tone5 is 2131034413, 19 above hue02_tone2 at 2131034394, even though many other entries
   * three names apart differ by 1; a tone index cannot be turned into an offset.
   */
  public static final int hue02_tone5 = 2131034413;

  public static final int hue02_tone6 = 2131034511;

  public static final int hue02_tone7 = 2131034583;

  public static final int hue02_tone8 = 2131034414;

  public static final int hue02_tone9 = 2131034512;

  public static final int hue03_tone0 = 2131034584;

  public static final int hue03_tone1 = 2131034415;

  public static final int hue03_tone2 = 2131034513;

  public static final int hue03_tone3 = 2131034585;

  public static final int hue03_tone4 = 2131034416;

  public static final int hue03_tone5 = 2131034514;

  public static final int hue03_tone6 = 2131034586;

  public static final int hue03_tone7 = 2131034417;

  public static final int hue03_tone8 = 2131034515;

  public static final int hue03_tone9 = 2131034587;

  public static final int hue04_tone0 = 2131034418;

  public static final int hue04_tone1 = 2131034516;

  public static final int hue04_tone2 = 2131034588;

  public static final int hue04_tone3 = 2131034419;

  public static final int hue04_tone4 = 2131034517;

  /**
   * hue04_tone5 (2131034898) and hue04_tone8 (2131034899) lie more than 300 above the other hue04
   * values, whose largest is hue04_tone2 at 2131034588.
   */
  public static final int hue04_tone5 = 2131034898;

  public static final int hue04_tone6 = 2131034420;

  public static final int hue04_tone7 = 2131034518;

  public static final int hue04_tone8 = 2131034899;

  public static final int hue04_tone9 = 2131034421;

  public static final int hue05_tone0 = 2131034523;

  /**
   * At 2131034900, hue05_tone1 is the largest value in the class, one above hue04_tone8.
   */
  public static final int hue05_tone1 = 2131034900;

  public static final int hue05_tone2 = 2131034422;

  public static final int hue05_tone3 = 2131034524;

  /**
   * hue05_tone4 is 2131034427 and hue05_tone2 is 2131034422, a gap of 5 between entries two names
   * apart.
   */
  public static final int hue05_tone4 = 2131034427;

  public static final int hue05_tone5 = 2131034525;

  public static final int hue05_tone6 = 2131034428;

  public static final int hue05_tone7 = 2131034526;

  public static final int hue05_tone8 = 2131034429;

  public static final int hue05_tone9 = 2131034527;

  public static final int hue06_tone0 = 2131034430;

  public static final int hue06_tone1 = 2131034528;

  public static final int hue06_tone2 = 2131034431;

  public static final int hue06_tone3 = 2131034529;

  public static final int hue06_tone4 = 2131034432;

  public static final int hue06_tone5 = 2131034530;

  public static final int hue06_tone6 = 2131034433;

  public static final int hue06_tone7 = 2131034531;

  public static final int hue06_tone8 = 2131034434;

  public static final int hue06_tone9 = 2131034532;

  public static final int hue07_tone0 = 2131034435;

  public static final int hue07_tone1 = 2131034537;

  /**
   * hue07_tone2, 2131034226, is the smallest value here, 162 below extra01; hue07_tone5 and
   * hue07_tone8 follow it at 2131034227 and 2131034228.
   */
  public static final int hue07_tone2 = 2131034226;

  public static final int hue07_tone3 = 2131034436;

  public static final int hue07_tone4 = 2131034538;

  public static final int hue07_tone5 = 2131034227;

  public static final int hue07_tone6 = 2131034453;

  public static final int hue07_tone7 = 2131034539;

  public static final int hue07_tone8 = 2131034228;

  public static final int hue07_tone9 = 2131034454;

  public static final int hue08_tone0 = 2131034540;

  /**
   * hue08_tone1 is 2131034336, 108 above hue07_tone8's 2131034228.
   */
  public static final int hue08_tone1 = 2131034336;

  public static final int hue08_tone2 = 2131034455;

  public static final int hue08_tone3 = 2131034541;

  public static final int hue08_tone4 = 2131034337;

  public static final int hue08_tone5 = 2131034456;

  public static final int hue08_tone6 = 2131034542;

  public static final int hue08_tone7 = 2131034338;

  public static final int hue08_tone8 = 2131034457;

  public static final int hue08_tone9 = 2131034543;

  public static final int hue09_tone0 = 2131034339;

  public static final int hue09_tone1 = 2131034458;

  public static final int hue09_tone2 = 2131034544;

  public static final int hue09_tone3 = 2131034340;

  public static final int hue09_tone4 = 2131034459;

  public static final int hue09_tone5 = 2131034545;

  public static final int hue09_tone6 = 2131034341;

  public static final int hue09_tone7 = 2131034460;

  public static final int hue09_tone8 = 2131034546;

  public static final int hue09_tone9 = 2131034342;

  /**
   * hue10_tone0 is 2131034461 and hue09_tone7 is 2131034460, so adjacent values can belong to
   * different hues.
   */
  public static final int hue10_tone0 = 2131034461;

  public static final int hue10_tone1 = 2131034551;

  public static final int hue10_tone2 = 2131034343;

  public static final int hue10_tone3 = 2131034462;

  public static final int hue10_tone4 = 2131034552;

  public static final int hue10_tone5 = 2131034344;

  public static final int hue10_tone6 = 2131034467;

  public static final int hue10_tone7 = 2131034553;

  public static final int hue10_tone8 = 2131034345;

  public static final int hue10_tone9 = 2131034468;

  public static final int hue11_tone0 = 2131034554;

  public static final int hue11_tone1 = 2131034351;

  public static final int hue11_tone2 = 2131034469;

  public static final int hue11_tone3 = 2131034555;

  public static final int hue11_tone4 = 2131034352;

  public static final int hue11_tone5 = 2131034470;

  public static final int hue11_tone6 = 2131034556;

  public static final int hue11_tone7 = 2131034353;

  public static final int hue11_tone8 = 2131034471;

  public static final int hue11_tone9 = 2131034557;

  public static final int hue12_tone0 = 2131034354;

  public static final int hue12_tone1 = 2131034472;

  public static final int hue12_tone2 = 2131034558;

  public static final int hue12_tone3 = 2131034355;

  public static final int hue12_tone4 = 2131034473;

  public static final int hue12_tone5 = 2131034559;

  public static final int hue12_tone6 = 2131034356;

  public static final int hue12_tone7 = 2131034474;

  public static final int hue12_tone8 = 2131034560;

  public static final int hue12_tone9 = 2131034357;

  public static final int hue13_tone0 = 2131034475;

  public static final int hue13_tone1 = 2131034565;

  public static final int hue13_tone2 = 2131034358;

  public static final int hue13_tone3 = 2131034476;

  public static final int hue13_tone4 = 2131034566;

  public static final int hue13_tone5 = 2131034359;

  public static final int hue13_tone6 = 2131034481;

  public static final int hue13_tone7 = 2131034567;

  public static final int hue13_tone8 = 2131034360;

  public static final int hue13_tone9 = 2131034482;

  public static final int hue14_tone0 = 2131034568;

  public static final int hue14_tone1 = 2131034385;

  public static final int hue14_tone2 = 2131034483;

  public static final int hue14_tone3 = 2131034569;

  public static final int hue14_tone4 = 2131034386;

  public static final int hue14_tone5 = 2131034484;

  public static final int hue14_tone6 = 2131034570;

  public static final int hue14_tone7 = 2131034387;

  public static final int hue14_tone8 = 2131034485;

  /**
   * hue14_tone9, the last constant, is 2131034571, exactly one below extra03 at 2131034572, so the
   * end of the list and its third entry are numeric neighbours.
   */
  public static final int hue14_tone9 = 2131034571;
}
