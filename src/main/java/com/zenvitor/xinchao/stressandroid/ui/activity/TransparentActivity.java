/*
 * Opens a screen chosen from notification data stored in app preferences, then closes itself.
 * onResume reads a jump type and an id, starts the matching activity with that id as an extra, and
 * never stays on screen.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;

public class TransparentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling finish first only marks the activity for closing, so the startActivity calls
        // below still run. The activity also closes even if the lookup throws.
        finish();
        try{
            // Both values default to 0 when absent; type 0 matches no case, so nothing is started.
            int jumpTypes = BaseApplicationLike.getInstance().appPreferences.getInt("notification_jump", 0);
            int jumpId = BaseApplicationLike.getInstance().appPreferences.getInt("notification_jump_id", 0);
            switch (jumpTypes){
                // The two meditation screens receive the id under "meditationId", while this
                // screen receives it under "HEAL_ID".
                case 101:{
                    startActivity(new Intent(this, TreatMusicActivity.class)
                            .putExtra("HEAL_ID", jumpId));
                }break;
                case 202:{
                    startActivity(new Intent(this, Topic7DaysActivity.class)
                            .putExtra("meditationId", jumpId));
                }break;
                case 201:{
                    startActivity(new Intent(this, SimpleMeditationActivity.class)
                            .putExtra("meditationId", jumpId));
                }break;
                default:
            }
        }catch (Exception e){
            Log.e("TAG", "onResume: "+e.getMessage());
        }
    }
}
