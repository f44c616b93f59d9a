/*
 * Checks the library's custom views by building them in a Robolectric activity, drawing them into
 * bitmaps through render, and reading pixels, measured sizes, children or invalidation flags.
 * Colour checks rely on render starting from a fully transparent bitmap, so a pixel a view leaves
 * unpainted reads 0. Animations are driven by advancing the main looper's clock with idleFor, and
 * the layout test attaches views to the activity and idles the looper so a real layout pass runs.
 */
package com.zenvitor.xcuilibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvitor.xcuilibrary.R;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xcuilibrary.view.lrcView.LrcView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity as the
     * Context of its views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Uses EXACTLY specs, a layout at the origin so draw has real bounds, and a new ARGB_8888
     * bitmap. A view's onMeasure may still choose another size, which the ratio tests check.
     */
    private static Bitmap render(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void cycleProgressBarDrawsTheProgressItsAttributesGive() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circle_progress, "25")
                .addAttribute(R.attr.circle_max, "100")
                .addAttribute(R.attr.circle_width, "10px")
                .addAttribute(R.attr.progress_color, "#FF0000")
                .addAttribute(R.attr.progress_bg_color, "#0000FF")
                .build();
        CycleProgressBar bar = new CycleProgressBar(activity, attrs);
        // At 200 by 200 the centre is (100, 100). (162, 38) is 62 px right and 62 px up, about
        // 87.7 px out at 45 degrees clockwise from 12 o'clock, so it lies inside the red quarter
        // that runs from 0 to 90 degrees.
        Bitmap bitmap = render(bar, 200, 200);
        // The ring runs at radius 87 round (100, 100); a quarter is filled clockwise from 12 o'clock.
        assertEquals(Color.RED, bitmap.getPixel(162, 38));
        // (100, 187) lies 87 px straight down at 180 degrees and (38, 38) lies at 315 degrees.
        // Both are on the ring but outside the filled quarter, so they show the background colour.
        assertEquals(Color.BLUE, bitmap.getPixel(100, 187));
        assertEquals(Color.BLUE, bitmap.getPixel(38, 38));
    }

    @Test
    public void smoothCheckBoxTogglesOnTapUntilTheTapIsTakenOver() {
        SmoothCheckBox box = new SmoothCheckBox(activity);
        box.setmCheckedColor(Color.GREEN);
        assertEquals(0, render(box, 100, 100).getPixel(50, 30));

        box.performClick();
        // Unchecked, (50, 30) was unpainted and read 0. Idling 500 ms of clock lets the check
        // animation finish before the box is drawn again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(box.isChecked());
        assertEquals(Color.GREEN, render(box, 100, 100).getPixel(50, 30));

        // The login screen lets its row toggle the box instead of the box itself.
        box.setOnClickListener(null);
        // With no click listener left, the click toggles nothing and the box stays checked.
        box.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(box.isChecked());
        // setChecked still unchecks it, and the render that follows, with no idling, already shows
        // the empty box.
        box.setChecked(false, false);
        assertFalse(box.isChecked());
        assertEquals(0, render(box, 100, 100).getPixel(50, 30));
    }

    @Test
    public void lrcViewCentresTheLineThatTheTimeHasReached() {
        LrcView lyrics = new LrcView(activity);
        lyrics.setCenter(true);
        // Two timed lines plus a [ti:] tag. onlySecond holds just the second line, so its centred
        // rendering serves as the reference.
        lyrics.loadLrcStr("[ti:Calm]\n[00:01.00]breathe in\n[00:05.50]breathe out");
        LrcView onlySecond = new LrcView(activity);
        onlySecond.setCenter(true);
        onlySecond.loadLrcStr("[00:05.50]breathe out");

        // 6000 ms is past 5500, so both views centre 'breathe out' and their middle bands must
        // match pixel for pixel.
        onlySecond.updateTime(6000);
        Bitmap second = middleBand(onlySecond);
        lyrics.updateTime(6000);
        assertTrue(middleBand(lyrics).sameAs(second));
        // 5.49 s has not reached "[00:05.50]", so the first line stays in the middle.
        lyrics.updateTime(5490);
        assertFalse(middleBand(lyrics).sameAs(second));
    }

    /**
     * Renders at 400 by 300 and crops rows 130 to 169, a 40 px band around the vertical centre at
     * 150.
     */
    private static Bitmap middleBand(LrcView view) {
        Bitmap full = render(view, 400, 300);
        return Bitmap.createBitmap(full, 0, 130, 400, 40);
    }

    @Test
    public void phoneFieldGroupsDigitsButHandsThemOnWithoutSpaces() {
        ContentWithSpaceEditText phone = new ContentWithSpaceEditText(activity);
        phone.setText("13800138000");
        // The eleven digits are grouped 3, 4, 4 as they are set.
        assertEquals("138 0013 8000", phone.getText().toString());
        assertEquals("13800138000", phone.getTextWithoutSpace());
    }

    @Test
    public void phoneFieldBackspaceAfterASpaceDeletesTheDigitBeforeIt() {
        ContentWithSpaceEditText phone = new ContentWithSpaceEditText(activity);
        phone.setText("13800");
        // Backspace with the cursor right after the space in "138 00".
        phone.getText().delete(3, 4);
        // Deleting the space at index 3 of '138 00' also removes the '8' before it, leaving the
        // digits 1300, which are regrouped as '130 0'.
        assertEquals("130 0", phone.getText().toString());
    }

    @Test
    public void imageViewPaintsItsGradientColoursOverTheImageAndNothingWithoutThem() {
        MyImageView image = new MyImageView(activity);
        image.setImageDrawable(new ColorDrawable(Color.WHITE));
        assertEquals(Color.WHITE, render(image, 100, 100).getPixel(50, 50));
        // Without gradient colours the white drawable shows unchanged, and with both ends red a
        // solid red layer covers it.
        image.setGradientColor(Color.RED, Color.RED);
        assertEquals(Color.RED, render(image, 100, 100).getPixel(50, 50));
    }

    @Test
    public void imageViewGradientRunsFromTheStartColourToTheEndColour() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.colorStart, "#FF0000")
                .addAttribute(R.attr.colorEnd, "#0000FF")
                .build();
        Bitmap bitmap = render(new MyImageView(activity, attrs), 100, 10);
        // In a view 100 px wide, x = 5 sits near the start, so red outweighs blue there, and x =
        // 94 sits near the end, where blue outweighs red.
        assertTrue(Color.red(bitmap.getPixel(5, 5)) > Color.blue(bitmap.getPixel(5, 5)));
        assertTrue(Color.blue(bitmap.getPixel(94, 5)) > Color.red(bitmap.getPixel(94, 5)));
    }

    @Test
    public void ratioViewsMadeInCodeKeepTheSizeTheyAreGiven() {
        View[] views = {new MyImageView(activity), new MyLinearLayout(activity), new MyRelativeLayout(activity)};
        // Without a ratio, each view keeps the exact 200 by 100 it was measured at.
        for (View view : views) {
            render(view, 200, 100);
            assertEquals(200, view.getMeasuredWidth());
            assertEquals(100, view.getMeasuredHeight());
        }
    }

    @Test
    public void ratioSetAfterLayoutResizesTheViewOnTheNextLayout() {
        LinearLayout row = new LinearLayout(activity);
        MyImageView image = new MyImageView(activity);
        MyLinearLayout linear = new MyLinearLayout(activity);
        MyRelativeLayout relative = new MyRelativeLayout(activity);
        row.addView(image, 100, 10);
        row.addView(linear, 100, 10);
        row.addView(relative, 100, 10);
        activity.setContentView(row);
        // This idle lays out the row with each child at 100 by 10, and the ratios are set only
        // after that layout.
        shadowOf(Looper.getMainLooper()).idle();
        image.setLayoutRatio(0.5f);
        linear.setLayoutRatio(0.5f);
        relative.setLayoutRatio(0.5f);
        // This idle runs the next layout pass, which the setters must request themselves. Each
        // height becomes 100 × 0.5 = 50.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, image.getHeight());
        assertEquals(50, linear.getHeight());
        assertEquals(50, relative.getHeight());
    }

    @Test
    public void cornersImageViewRedrawsWhenGivenAnotherImage() {
        CornersImageView image = new CornersImageView(activity);
        image.setResId(R.mipmap.about_bg);
        render(image, 100, 100);
        // The view is rendered first so it has been drawn, and the flag is cleared so that only
        // the second setResId can set it.
        shadowOf(image).clearWasInvalidated();
        image.setResId(R.mipmap.vip_center_bg);
        assertTrue(shadowOf(image).wasInvalidated());
    }

    @Test
    public void shrinkCircleLayoutKeepsOneSetOfRingsWhenItsSizeChanges() {
        com.zenvitor.xcuilibrary.view.breathe_view.ShrinkCircleLayout rings =
                new com.zenvitor.xcuilibrary.view.breathe_view.ShrinkCircleLayout(activity);
        render(rings, 200, 200);
        render(rings, 300, 300);
        // After the resize from 200 to 300 the rings are not added a second time: there are still
        // three children, and the first matches the new width of 300.
        assertEquals(3, rings.getChildCount());
        assertEquals(300, rings.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void magicCircleStopsTurningWhenReleasedWhileStillGrowing() {
        // Animation frames follow the test clock, one frame each step.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        com.zenvitor.xcuilibrary.view.ripple.MagicCircle circle =
                new com.zenvitor.xcuilibrary.view.ripple.MagicCircle(activity);
        circle.startPreAnim();
        // The release comes after 100 ms, while the circle is still growing. Ten further 100 ms
        // steps give one second of frames for the rotation to stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        circle.releaseAnim();
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(0f, circle.getRotateRate(), 0f);
    }
}
