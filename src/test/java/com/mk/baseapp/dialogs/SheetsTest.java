/*
 * Drives each dialog sheet on a Robolectric FragmentActivity the way a user would. A sheet is
 * configured and shown, and the main looper is idled so that its view exists. Then a row, key or
 * button in that view is clicked, and the value its listener received is checked. Every listener
 * appends to the shared received list, so each assertion compares the whole sequence of callbacks
 * in order. The tapRow helper lays out a sheet's RecyclerView by hand, because its rows exist only
 * after a layout pass.
 */
package com.mk.baseapp.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.baseapp.R;
import com.mk.baseapp.ResourceIds;
import com.mk.baseapp.bases.BaseApplication;
import com.mk.baseapp.dialogs.clock_time_picker.ClockTimePickerSheet;
import com.mk.baseapp.dialogs.color_picker.ColorPicker;
import com.mk.baseapp.dialogs.info.InfoSheet;
import com.mk.baseapp.dialogs.input.InputTextSheet;
import com.mk.baseapp.dialogs.input_content.ContentSheet;
import com.mk.baseapp.dialogs.input_content.InputContentCallback;
import com.mk.baseapp.dialogs.options.OptionItem;
import com.mk.baseapp.dialogs.options.OptionSelectListener;
import com.mk.baseapp.dialogs.options.OptionsSheet;
import com.mk.baseapp.dialogs.time_picker.TimeFormat;
import com.mk.baseapp.dialogs.time_picker.TimePickerSheet;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each sheet shown on an activity hands the choice or input to its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SheetsTest {
  private FragmentActivity activity;
  /**
   * Collects every callback value of one test in arrival order; JUnit makes a new test instance
   * for each test method, so the list starts empty each time.
   */
  private final List<Object> received = new ArrayList<>();

  @Before
  public void setUp() {
    // setup drives the activity through create, start and resume, so its fragment manager can show
    // sheets.
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  private static void idle() {
    // Runs the tasks queued on the main looper; the tests read a sheet's view only after calling
    // this once the sheet has been shown.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lays out a sheet's list so that its rows exist, and taps row position. */
  private static void tapRow(RecyclerView list, int position) {
    // Without measure and layout the RecyclerView binds no rows and
    // findViewHolderForAdapterPosition gives null; the exact 1080 width and the height of at most
    // 1920 bound which rows get laid out, so only rows that fit can be tapped.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  @Test
  public void optionsSheetGivesTheChosenOption() {
    OptionsSheet sheet = new OptionsSheet(activity).asList().setTitle("Sort")
        .setOptions(new OptionItem(null, "Title"), new OptionItem(null, "Date"))
        .setListener(new OptionSelectListener() {
          @Override
          public void onOptionSelected(int index, String data) {
            received.add(index + " " + data);
          }
        });
    // configure, given a lambda that changes nothing, shows the sheet that the chained setters
    // above already set up.
    sheet.configure(it -> Unit.INSTANCE);
    idle();
    // Position 1 is the second option, so the listener gets index 1 and its text, Date.
    tapRow(sheet.requireView().findViewById(R.id.list), 1);
    idle();
    assertEquals(List.of("1 Date"), received);
    // After a choice no fragment is found under the OptionsSheet tag, so choosing also closes the
    // sheet.
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("OptionsSheet"));
  }

  @Test
  public void infoSheetRunsThePositiveAction() {
    // apply both configures and shows the sheet; the shown instance is then looked up under the
    // InfoSheet tag rather than kept from here.
    new InfoSheet(activity).apply(sheet -> {
      sheet.setTitle(R.string.sign).setMessage(R.string.imageCats)
          .setNegativeButton(R.string.sheet_cancel, null)
          .setPositiveButton(R.string.save, () -> {
            received.add("positive");
            return Unit.INSTANCE;
          });
      return Unit.INSTANCE;
    });
    idle();
    InfoSheet shown = (InfoSheet) activity.getSupportFragmentManager().findFragmentByTag("InfoSheet");
    // The message set from the imageCats string reads Cats on screen.
    assertEquals("Cats", ((TextView) shown.requireView().findViewById(R.id.message)).getText().toString());
    // rightAction is the button that runs the positive action given above; the negative button was
    // given no action.
    shown.requireView().findViewById(R.id.rightAction).performClick();
    assertEquals(List.of("positive"), received);
  }

  @Test
  public void contentSheetSubmitsTheEditedTexts() {
    ContentSheet sheet = new ContentSheet(activity);
    sheet.configure(it -> {
      it.setTitleText("Old").setTitleMaxLength(60).setSubtitleText("Sub").setSubtitleMaxLength(140)
          .setListener(new InputContentCallback() {
            @Override
            public void onInputSubmitted(String result, String resultTitle) {
              received.add(result + "/" + resultTitle);
            }
          });
      return Unit.INSTANCE;
    });
    idle();
    ((EditText) sheet.requireView().findViewById(R.id.firstInput)).setText("New");
    // Only the first input is edited; secondAction submits, and the listener's first argument
    // carries the edited first input while its second carries the untouched subtitle, giving
    // New/Sub.
    sheet.requireView().findViewById(R.id.secondAction).performClick();
    assertEquals(List.of("New/Sub"), received);
  }

  @Test
  public void contentSheetWithoutMaximumLengthsOpensWithTheWholeText() {
    ContentSheet sheet = new ContentSheet(activity);
    sheet.configure(it -> {
      it.setTitleText("A title of some length").setSubtitleText("Sub");
      return Unit.INSTANCE;
    });
    idle();
    // With no maximum lengths set, the first input holds the whole 22-character title rather than
    // a shortened one.
    assertEquals("A title of some length", ((EditText) sheet.requireView().findViewById(R.id.firstInput)).getText().toString());
  }

  @Test
  public void inputTextSheetReportsTheTypedText() {
    InputTextSheet sheet = new InputTextSheet(activity).setText("a").setInputType(InputType.TYPE_CLASS_TEXT)
        .setTextChangeCallback(text -> {
          received.add(text);
          return Unit.INSTANCE;
        });
    sheet.showDialog();
    idle();
    ((EditText) sheet.requireView().findViewById(R.id.value)).setText("abc");
    // Setting the initial text a before the sheet was shown produced no callback; only the typed
    // abc reached the listener, and only once.
    assertEquals(List.of("abc"), received);
  }

  @Test
  public void timePickerSheetReadsTheKeypad() {
    TimePickerSheet sheet = new TimePickerSheet(activity, TimeFormat.HH_MM);
    // Times here are seconds: 5400 is one hour thirty minutes, which the label shows as 01h 30m,
    // and the maximum 7200 is two hours.
    sheet.setInitialTime(5400L);
    sheet.setMaxTime(7200L);
    sheet.setOnTimeValidated(valid -> {
      received.add(valid);
      return Unit.INSTANCE;
    });
    // The confirm listener records the sheet's current time, so the last received value is what
    // confirm saw and the one before it is the last validation result.
    sheet.setOnConfirmClick(view -> received.add(sheet.getTimeInSeconds()));
    sheet.showDialog();
    idle();
    View picker = sheet.requireView();
    assertEquals("01h 30m", ((TextView) picker.findViewById(R.id.timeLabel2)).getText().toString());
    assertEquals(5400L, sheet.getTimeInSeconds());
    // Clicking timeSecondContainer and then label4 and label3 enters a time that confirm, clicked
    // through subtitle, reports as 600 seconds (ten minutes), under the 7200 maximum; the
    // validation callback gave true for it.
    picker.findViewById(R.id.timeSecondContainer).performClick();
    for (int id : new int[] {R.id.label4, R.id.label3}) {
      picker.findViewById(id).performClick();
    }
    picker.findViewById(R.id.subtitle).performClick();
    assertEquals(600L, received.get(received.size() - 1));
    assertEquals(true, received.get(received.size() - 2));
  }

  @Test
  public void clockTimePickerSheetGivesTheSetTime() {
    // Clock times are milliseconds: 19 * 3_600_000 is 19:00, which with the false flag the label
    // shows as 07:00.
    ClockTimePickerSheet sheet = new ClockTimePickerSheet(activity, false).setInitialTime(19 * 3_600_000L);
    sheet.setConfirmListener(view -> received.add(sheet.getSelectedTime()));
    sheet.showDialog();
    idle();
    View picker = sheet.requireView();
    assertEquals("07:00", ((TextView) picker.findViewById(R.id.clockLabel2)).getText().toString());
    // After clockContainer, label6 and clockLabel1 are clicked, confirm through subtitle gives 7 *
    // 3_600_000 + 3 * 60_000 = 25,380,000 ms, that is 07:03, so the hour keeps the displayed 7
    // rather than 19.
    picker.findViewById(R.id.clockContainer).performClick();
    picker.findViewById(R.id.label6).performClick();
    picker.findViewById(R.id.clockLabel1).performClick();
    picker.findViewById(R.id.subtitle).performClick();
    assertEquals(List.of(7 * 3_600_000L + 3 * 60_000L), received);
  }

  @Test
  public void colorPickerGivesThePickedSwatch() {
    ColorPicker picker = new ColorPicker(activity).configure(sheet -> {
      sheet.setTitleFromResource(R.string.color_picker_custom);
      sheet.setOnColorSelectedListener(color -> {
        received.add(color);
        return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
    });
    idle();
    // Row 9 of the templates list is expected to hand the listener the hue01_tone3 color, resolved
    // against the activity as a color int.
    tapRow(picker.requireView().findViewById(R.id.templates_list), 9);
    assertEquals(List.of(ContextCompat.getColor(activity, ResourceIds.hue01_tone3)), received);
  }
}
