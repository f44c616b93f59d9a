/*
 * A single Robolectric test stores 3 under "meditation_id:101" in appPreferences. It shows
 * BottomDialogFragment with SIMPLE true and ID 101, then presses set without moving anything. It
 * expects the listener to receive exactly 3 and the sheet to be removed.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The play-mode and timer sheet of the meditation player starts at the saved choice and reports the one set. */
@RunWith(RobolectricTestRunner.class)
public class BottomDialogFragmentTest {

    @Test
    public void startsAtTheSavedChoiceAndReportsIt() {
        // The key joins a prefix with the same id 101 given in the arguments below; with another
        // id, the sheet would read another key.
        BaseApplicationLike.getInstance().appPreferences.put("meditation_id:101", 3);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BottomDialogFragment dialog = new BottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SIMPLE", true);
        bundle.putInt("ID", 101);
        dialog.setArguments(bundle);
        List<Integer> chosen = new ArrayList<>();
        dialog.setSelectPositionListener(chosen::add);
        dialog.show(activity.getSupportFragmentManager(), "fragment_bottom_dialog");
        // Idling runs the show transaction, so getDialog() returns the dialog before its button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.btn_set_time).performClick();
        // A second idle lets the dismissal go through before isAdded() is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // List.of(3) also proves the listener was called exactly once.
        assertEquals(List.of(3), chosen);
        assertFalse(dialog.isAdded());
    }
}
