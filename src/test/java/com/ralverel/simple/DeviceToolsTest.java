package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.activity.CompassActivity;
import com.ralverel.simple.activity.DecibelActivity;
import com.ralverel.simple.activity.FloatTimeActivity;
import com.ralverel.simple.activity.FontSizeActivity;
import com.ralverel.simple.activity.IdCardActivity;
import com.ralverel.simple.activity.LengthActivity;
import com.ralverel.simple.activity.LevelActivity;
import com.ralverel.simple.activity.LuckyWheelActivity;
import com.ralverel.simple.activity.PhoneAttributionActivity;
import com.ralverel.simple.activity.PianoActivity;
import com.ralverel.simple.activity.ProtractorActivity;
import com.ralverel.simple.activity.QqBindActivity;
import com.ralverel.simple.activity.RandomActivity;
import com.ralverel.simple.activity.TimeActivity;
import com.ralverel.simple.activity.RubbishActivity;
import com.ralverel.simple.activity.RulerActivity;
import com.ralverel.simple.activity.ScreenActivity;
import com.ralverel.simple.activity.SgameInfoActivity;
import com.ralverel.simple.activity.SgameQueryActivity;
import com.ralverel.simple.activity.VolumeActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.widget.CycleRulerView;
import com.ralverel.simple.widget.RotatePan;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** #9: the device, unit and lookup tools, with sensors and the microphone fed through Robolectric's shadows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceToolsTest {

    private final List<String> urls = new ArrayList<>();

    @Before
    public void recordRequests() {
        TestSupport.answerHttp(request -> {
            urls.add(request.url().toString());
            return "{}";
        });
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        view.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(up);
    }

    /** Starts a sensor screen with the given sensors present, and returns its sensor manager's shadow. */
    private static <T extends Activity> ShadowSensorManager sensors(ActivityController<T> controller, Sensor... present) {
        controller.create();
        SensorManager manager = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(manager);
        for (Sensor sensor : present) {
            shadow.addSensor(sensor);
        }
        controller.start().resume().visible();
        return shadow;
    }

    // ---- ruler --------------------------------------------------------------------------------------------

    @Test
    public void rulerFollowsTheCalibrationSlider() {
        RulerActivity activity = open(RulerActivity.class);
        assertEquals(2.54f, activity.binding.rulerView.getPixelsPerUnit(), 0.001f);
        assertEquals(1, activity.binding.rulerView.getUnitType());
        float ydpi = activity.getResources().getDisplayMetrics().ydpi;
        assertEquals(ydpi / 2.54f, activity.binding.rulerView.getUnitLength(), 0.01f);

        activity.binding.seekbar.setValue(3f);
        assertEquals(3f, activity.binding.rulerView.getPixelsPerUnit(), 0.001f);
        assertEquals(ydpi / 3f, activity.binding.rulerView.getUnitLength(), 0.01f);
    }

    // ---- protractor ---------------------------------------------------------------------------------------

    @Test
    public void protractorAsksForTheCameraAndLeavesWhenRefused() {
        ProtractorActivity activity = open(ProtractorActivity.class);
        AlertDialog dialog = latestAlert();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // both choices carry a label, so Android shows them
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void protractorShowsItsDialAndReadsTheTouchedAngle() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProtractorActivity activity = open(ProtractorActivity.class);
        CycleRulerView dial = null;
        List<View> views = new ArrayList<>(List.of(activity.binding.getRoot()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof CycleRulerView) {
                dial = (CycleRulerView) v;
            }
            for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) {
                views.add(((ViewGroup) v).getChildAt(c));
            }
        }
        assertNotNull(dial);
        assertTrue(dial.isShown() && dial.getWidth() > 0 && dial.getHeight() > 0);
        dial.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(dial.getWidth(), dial.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // a finger up and to the left of the dial's centre, at 45 degrees
        float x = dial.getWidth() / 2f - 100, y = dial.getHeight() - dial.arcOffset - 100;
        long now = SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals(45, dial.angle);
    }

    // ---- compass ------------------------------------------------------------------------------------------

    @Test
    public void compassShowsTheHeadingFromTheSensors() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class);
        ShadowSensorManager shadow = sensors(controller, accelerometer, magnetic);
        CompassActivity activity = controller.get();
        assertTrue(shadow.hasListener(activity, accelerometer));

        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[]{0f, 22f, -40f}).build());
        assertEquals("北 0°", activity.binding.direction.getText().toString());

        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[]{-22f, 0f, -40f}).build());
        assertEquals("东 90°", activity.binding.direction.getText().toString());
        assertEquals(90f, activity.binding.compass.directionAngle, 0.5f);
    }

    @Test
    public void compassNamesEightDirections() {
        assertEquals("北 0°", CompassActivity.directionText(0f));
        assertEquals("北 350°", CompassActivity.directionText(350f));
        assertEquals("东北 45°", CompassActivity.directionText(45f));
        assertEquals("南 180°", CompassActivity.directionText(180f));
        assertEquals("西北 300°", CompassActivity.directionText(300f));
    }

    // ---- spirit level -------------------------------------------------------------------------------------

    @Test
    public void levelShowsBothTiltsFromTheAccelerometer() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class);
        ShadowSensorManager shadow = sensors(controller, accelerometer);
        LevelActivity activity = controller.get();

        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
        assertEquals("0.0°", activity.binding.tvvHorz.getText().toString());
        assertEquals("0.0°", activity.binding.tvvVertical.getText().toString());

        float g = 9.81f;
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{g * 0.5f, 0f, (float) (g * Math.sqrt(3) / 2)}).build());
        assertEquals("30.0°", activity.binding.tvvHorz.getText().toString());
        assertEquals(30f, activity.binding.levelView.getHorizontalAngle(), 0.05f);
        assertEquals(-45f, LevelActivity.verticalAngle(new float[]{0f, -1f, 1f}), 0.01f);
    }

    // ---- decibel meter ------------------------------------------------------------------------------------

    @Test
    public void decibelMeterRefusesWithoutTheMicrophone() {
        DecibelActivity activity = open(DecibelActivity.class);
        AlertDialog dialog = latestAlert();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decibelMeterShowsTheMicrophoneLevel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? 1000 : -1000);
                }
                return sizeInShorts;
            }
        });
        DecibelActivity activity = open(DecibelActivity.class);
        TestSupport.await(() -> activity.binding.compassServant.getDecibel() > 0);
        assertEquals(60f, activity.binding.compassServant.getDecibel(), 0.1f);
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void decibelRule() {
        assertEquals(0f, DecibelActivity.decibel(new short[10], 10), 0f);
        short[] loud = new short[100];
        java.util.Arrays.fill(loud, (short) 10000);
        assertEquals(80f, DecibelActivity.decibel(loud, 100), 0.01f);
    }

    // ---- screen test --------------------------------------------------------------------------------------

    @Test
    public void screenTestStepsThroughColoursThenCloses() {
        ScreenActivity activity = open(ScreenActivity.class);
        View root = activity.binding.getRoot();
        root.performClick();
        assertEquals(0xFF00FF01, ((ColorDrawable) root.getBackground()).getColor());
        root.performClick();
        assertEquals(0xFF0000FE, ((ColorDrawable) root.getBackground()).getColor());
        root.performClick();
        assertEquals(Color.WHITE, ((ColorDrawable) root.getBackground()).getColor());
        root.performClick();
        assertTrue(activity.isFinishing());
    }

    // ---- font size ----------------------------------------------------------------------------------------

    @Test
    public void fontSizeWritesTheScaleOnlyWithThePermission() throws Exception {
        FontSizeActivity activity = open(FontSizeActivity.class);
        activity.binding.toggle.check(com.ralverel.simple.R.id.b4);
        activity.binding.button2.performClick();
        if (Settings.System.canWrite(activity)) {
            assertEquals(1.15f, Settings.System.getFloat(activity.getContentResolver(), "font_scale"), 0.001f);
            activity.binding.button1.performClick();
            assertEquals(1f, Settings.System.getFloat(activity.getContentResolver(), "font_scale"), 0.001f);
        } else {
            assertNotNull(ShadowToast.getLatestToast());
            activity.binding.qx.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        }
    }

    // ---- clock -------------------------------------------------------------------------------------------

    @Test
    public void clockTicksAndChangesSizeAndFormat() {
        TimeActivity activity = open(TimeActivity.class);
        String shown = activity.binding.tickerView.getText();
        assertTrue(shown, shown.matches("\\d\\d:\\d\\d:\\d\\d"));
        float size = activity.binding.tickerView.getTextSize();
        activity.binding.add.performClick();
        assertTrue(activity.binding.tickerView.getTextSize() > size);
        activity.binding.minus.performClick();
        assertEquals(size, activity.binding.tickerView.getTextSize(), 0.5f);
        java.util.Calendar afternoon = java.util.Calendar.getInstance();
        afternoon.set(2024, 0, 1, 15, 4, 5);
        assertEquals("15:04:05", TimeActivity.formatTime(afternoon.getTime(), false));
        assertEquals("03:04:05", TimeActivity.formatTime(afternoon.getTime(), true));
    }

    // ---- floating clock -----------------------------------------------------------------------------------

    @Test
    public void floatingClockNeedsTheOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false);
        FloatTimeActivity activity = open(FloatTimeActivity.class);
        assertEquals(View.VISIBLE, activity.binding.qxCard.getVisibility());
        activity.binding.button1.performClick();
        assertFalse(FloatTimeActivity.isClockShown());
        activity.binding.qx.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        activity.binding.button1.performClick();
        assertTrue(FloatTimeActivity.isClockShown());
        activity.binding.button2.performClick();
        assertFalse(FloatTimeActivity.isClockShown());
        ShadowSettings.setCanDrawOverlays(false);
    }

    // ---- unit converters ----------------------------------------------------------------------------------

    @Test
    public void lengthConverterFillsEveryUnitFromTheTouchedField() {
        LengthActivity activity = open(LengthActivity.class);
        touch(activity.binding.kmiEdit);
        activity.binding.kmiEdit.setText("1.5");
        assertEquals("1500", activity.binding.miEdit.getText().toString());
        assertEquals("150000", activity.binding.limiEdit.getText().toString());
        assertEquals("1500000000000", activity.binding.namiEdit.getText().toString());

        touch(activity.binding.haomiEdit);
        activity.binding.haomiEdit.setText("25");
        assertEquals("2.5", activity.binding.limiEdit.getText().toString());
        assertEquals("0.000025", activity.binding.kmiEdit.getText().toString());

        activity.binding.haomiEdit.setText("abc");
        assertEquals("", activity.binding.miEdit.getText().toString());
    }

    @Test
    public void volumeConverterFillsEveryUnitFromTheTouchedField() {
        VolumeActivity activity = open(VolumeActivity.class);
        touch(activity.binding.lEdit);
        activity.binding.lEdit.setText("2");
        assertEquals("2000", activity.binding.mlEdit.getText().toString());
        assertEquals("0.002", activity.binding.mEdit.getText().toString());
        assertEquals("2", activity.binding.dmEdit.getText().toString());
        assertEquals("2000000", activity.binding.mmEdit.getText().toString());
    }

    @Test
    public void unitConversionRule() {
        assertEquals("0.002", LengthActivity.convert("2", LengthActivity.FACTORS[1], LengthActivity.FACTORS[0]));
        assertEquals("100", LengthActivity.convert("1", LengthActivity.FACTORS[1], LengthActivity.FACTORS[3]));
        assertEquals("", LengthActivity.convert("", LengthActivity.FACTORS[1], LengthActivity.FACTORS[3]));
        assertEquals("1000", VolumeActivity.convert("1", VolumeActivity.FACTORS[0], VolumeActivity.FACTORS[4]));
    }

    // ---- random numbers -----------------------------------------------------------------------------------

    @Test
    public void randomNumbersStayWithinTheRange() {
        RandomActivity activity = open(RandomActivity.class);
        activity.binding.button1.performClick();
        assertTrue(activity.binding.textInputLayout1.isErrorEnabled());
        activity.binding.textInputEditText1.setText("5");
        activity.binding.textInputEditText2.setText("3");
        activity.binding.button1.performClick();
        assertTrue(activity.binding.textInputLayout2.isErrorEnabled());
        activity.binding.textInputEditText2.setText("8");
        activity.binding.seekbar1.setValue(20f);
        activity.binding.button1.performClick();
        assertEquals(20, activity.getNumbers().size());
        for (long n : activity.getNumbers()) {
            assertTrue(n >= 5 && n <= 8);
        }
        assertEquals(20, activity.binding.rv.getAdapter().getItemCount());
        activity.binding.button2.performClick();
        assertEquals(0, activity.getNumbers().size());
        assertEquals(java.util.Collections.nCopies(3, 7L), RandomActivity.draw(new java.util.Random(1), 7, 7, 3));
    }

    // ---- lucky wheel --------------------------------------------------------------------------------------

    @Test
    public void luckyWheelSpinsOverTheEditedNames() {
        LuckyWheelActivity activity = open(LuckyWheelActivity.class);
        activity.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = latestAlert();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        android.widget.EditText edit = dialog.findViewById(com.ralverel.simple.R.id.textInputEditText);
        edit.setText("甲乙丙");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RotatePan pan = activity.binding.rotatePan;
        assertEquals(3, pan.getNames().size());
        assertEquals(120, pan.sectorAngle);

        activity.binding.go.performClick();
        assertFalse(activity.binding.go.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(activity.binding.go.isEnabled());
        assertTrue(pan.getNames().contains(pan.getSelectedName()));
        // The wheel stops mid-sector.
        assertEquals(pan.sectorAngle / 2, ((-pan.currentAngle) % 360 + 360) % 360 % pan.sectorAngle);
    }

    // ---- piano --------------------------------------------------------------------------------------------

    @Test
    public void pianoScrollsWithTheArrows() {
        PianoActivity activity = open(PianoActivity.class);
        // One arrow step moves the keyboard by one screen width (as a share of the whole keyboard).
        activity.binding.ivRightArrow.performClick();
        int step = activity.binding.sb.getProgress();
        assertTrue(step > 0 && step <= 100);
        assertEquals(step * 100 / 100, activity.binding.pv.getLayoutWidth() * 100 / activity.binding.pv.getPianoWidth());
        activity.binding.ivRightArrow.performClick();
        assertEquals(Math.min(100, 2 * step), activity.binding.sb.getProgress());
        activity.binding.ivLeftArrow.performClick();
        activity.binding.ivLeftArrow.performClick();
        assertEquals(0, activity.binding.sb.getProgress());
    }

    @Test
    public void pianoMusicButtonPlaysItsTuneThenFreesTheKeys() throws InterruptedException {
        PianoActivity activity = open(PianoActivity.class);
        activity.binding.ivMusic.performClick();
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.pv.isAutoPlaying);
        // cut short, the performance ends and the keys can be pressed again
        Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("piano-autoplay")).forEach(Thread::interrupt);
        TestSupport.await(() -> !activity.binding.pv.isAutoPlaying);
    }

    // ---- lookups whose address the first commit lost ----------------------------------------------------

    @Test
    public void phoneLookupRefusesEmptyNumberAndReportsTheFailure() {
        PhoneAttributionActivity activity = open(PhoneAttributionActivity.class);
        activity.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        Utils.showLoadingDialog(activity);
        activity.binding.textInputEditText.setText("13800138000");
        activity.binding.button2.performClick();
        TestSupport.await(() -> latestAlert() != null && latestAlert() != Utils.loadingDialog);
        assertTrue(urls.isEmpty());
    }

    @Test
    public void idCardLookupRefusesEmptyNumberReportsTheFailureAndClears() {
        IdCardActivity activity = open(IdCardActivity.class);
        activity.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        Utils.showLoadingDialog(activity);
        activity.binding.textInputEditText.setText("11010519491231002X");
        activity.binding.button2.performClick();
        TestSupport.await(() -> latestAlert() != null && latestAlert() != Utils.loadingDialog && latestAlert().isShowing());
        assertTrue(urls.isEmpty());
        activity.binding.button1.performClick();
        assertEquals("", activity.binding.textInputEditText.getText().toString());
    }

    @Test
    public void rubbishLookupRefusesEmptyItem() {
        RubbishActivity activity = open(RubbishActivity.class);
        activity.binding.textInputEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(urls.isEmpty());
    }

    @Test
    public void qqBindRefusesEmptyNumberAndReportsTheLostAddress() {
        QqBindActivity activity = open(QqBindActivity.class);
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        activity.binding.textInputEditText.setText("10001");
        activity.binding.fab.performClick();
        TestSupport.await(() -> latestAlert() != null && latestAlert() != Utils.loadingDialog && latestAlert().isShowing());
        assertTrue(urls.isEmpty());
    }

    // ---- hero power ---------------------------------------------------------------------------------------

    @Test
    public void heroPowerQueryAsksTheServerForTheChosenHeroAndZone() {
        Utils.showLoadingDialog(open(RulerActivity.class));
        SgameQueryActivity activity = open(SgameQueryActivity.class);
        Utils.showLoadingDialog(activity);
        // The hero list's address was lost; the list arrives through the screen's own callback.
        new com.ralverel.simple.activity.SgameQueryActivity$1(activity)
                .onSuccess(200, "[{\"cname\":\"李白\",\"title\":\"青莲剑仙\",\"ename\":131}]");
        BaseAdapter<?> adapter = (BaseAdapter<?>) activity.binding.rv.getAdapter();
        assertNotNull(adapter);
        TestSupport.answerHttp(request -> {
            urls.add(request.url().toString());
            return "{\"data\":{\"alias\":\"李白\",\"updatetime\":\"2024-01-01\",\"area\":\"长安区\",\"areaPower\":\"3000\","
                    + "\"city\":\"西安市\",\"cityPower\":\"5000\",\"province\":\"陕西省\",\"provincePower\":\"8000\"}}";
        });
        adapter.onItemClickListener.onItemClick(null, 0, adapter.data.get(0));
        AlertDialog choice = latestAlert();
        assertNotNull(choice);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> latestAlert() != null && latestAlert() != choice && latestAlert() != Utils.loadingDialog);
        assertEquals("https://www.sapi.run/hero/select.php?hero=%E6%9D%8E%E7%99%BD&type=qq", urls.get(urls.size() - 1));
        String message = String.valueOf(((android.widget.TextView) latestAlert().findViewById(android.R.id.message)).getText());
        assertTrue(message, message.contains("长安区") && message.contains("8000"));
    }

    @Test
    public void heroListDrawsTheRowsOfAnAnswer() {
        SgameQueryActivity activity = open(SgameQueryActivity.class);
        Utils.showLoadingDialog(activity);
        new com.ralverel.simple.activity.SgameQueryActivity$1(activity)
                .onSuccess(200, "[{\"cname\":\"李白\",\"title\":\"青莲剑仙\",\"ename\":131}]");
        TestSupport.await(() -> activity.binding.rv.getChildCount() > 0);
    }

    @Test
    public void heroListFailsWithoutItsAddress() {
        Utils.showLoadingDialog(open(RulerActivity.class));
        SgameInfoActivity activity = open(SgameInfoActivity.class);
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        assertTrue(urls.isEmpty());
        assertEquals(null, activity.binding.rv.getAdapter());
    }
}
