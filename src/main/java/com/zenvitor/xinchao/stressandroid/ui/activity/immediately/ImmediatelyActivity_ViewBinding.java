/*
 * Looks up the activity's views by resource id, stores each one in a field of ImmediatelyActivity,
 * and attaches debounced click handlers that call four of the activity's methods. The constructor
 * does all of this in one pass over a root view: it finds each id, casts the result to the field's
 * type, and assigns it. The views that carry handlers are also kept in private fields of the
 * binding, so that unbind can detach their listeners later. unbind undoes the binding: it nulls
 * every activity field and then removes those listeners. It may run only once per binding object.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ProgressLine;
import com.zenvitor.xcuilibrary.view.RotateAnimationImageView;
import com.zenvitor.xcuilibrary.view.RotateImageView;
import com.zenvitor.xcuilibrary.view.breathe_view.CircleImageView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageByShapeView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageView;
import com.zenvitor.xcuilibrary.view.imm.HeartbeatView;
import com.zenvitor.xcuilibrary.view.imm.PointProgressView;
import com.zenvitor.xcuilibrary.view.imm.RippleStateView;
import com.zenvitor.xcuilibrary.view.imm.WaterDropletsView;
import com.zenvitor.xcuilibrary.view.ripple.MagicCircle;
import com.zenvitor.xcuilibrary.view.ripple.RippleCircleView;
import com.zenvitor.xcuilibrary.view.snow.SnowView;
import com.zenvitor.xcuilibrary.view.waveview.WaveViewBySinCos;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.GearView;
import com.zenvitor.xinchao.stressandroid.view.detector.HBDetectorView;
import com.shuhao.uiimageview.UIImageView;

/**
 * Unbinder from the Butter Knife library; callers keep the instance so they can call unbind when
 * the activity no longer needs its views.
 */
public class ImmediatelyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as the marker that bindings
     * were already cleared, so a second call throws instead of silently doing nothing.
     */
    private ImmediatelyActivity target;

    /**
     * The view behind exitTextSwitcher, held here as well because unbind nulls the activity field
     * before it removes listeners. Without this reference, the listener on tv_exit could not be
     * reached afterwards.
     */
    private View exitView;

    /**
     * Same view as target.backImageView (iv_heal_back), kept so unbind can detach its healBack
     * listener after the activity field is cleared.
     */
    private View healBackView;

    /**
     * The iv_back view has no field in the activity, so this is the only reference through which
     * its onClickBack listener can be removed.
     */
    private View backView;

    /**
     * The btn_sure view has no activity field either; unbind removes its setMark listener through
     * this reference.
     */
    private View sureView;

    /**
     * Searches the window's decor view, which covers the whole window hierarchy. Call this only
     * after the activity's content view is in place; otherwise the first required id is not found
     * and the constructor throws.
     */
    @UiThread
    public ImmediatelyActivity_ViewBinding(ImmediatelyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImmediatelyActivity_ViewBinding(final ImmediatelyActivity target, View source) {
        // Stored first, so that unbind later has the activity whose fields and listeners it must
        // clear.
        this.target = target;

        // Scratch variable reused for the four clickable views. Each one is found first and cast
        // separately, so the same View can be both stored in a field and given a listener.
        View view;
        // findRequiredViewAsType finds the id under source and casts it to the given class. If the
        // view is missing or is a different class, it throws IllegalStateException, and the quoted
        // text names the field in the error message.
        target.layoutTipsStart = Utils.findRequiredViewAsType(source, R.id.layout_imm_start_tips, "field 'layoutTipsStart'", RelativeLayout.class);
        target.imgStartLogo = Utils.findRequiredViewAsType(source, R.id.img_imm_start_logo, "field 'imgStartLogo'", UIImageView.class);
        // The description names both the field and the method, so an error for a missing tv_exit
        // points at both places that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'exitTextSwitcher' and method 'goExit'");
        // castView fails with an error naming exitTextSwitcher if tv_exit in the layout is not a
        // TextSwitcher.
        target.exitTextSwitcher = Utils.castView(view, R.id.tv_exit, "field 'exitTextSwitcher'", TextSwitcher.class);
        exitView = view;
        // Butter Knife's DebouncingOnClickListener keeps one enabled flag shared by all such
        // listeners and re-enables it with a post to the main thread. A second click on any
        // debounced view in this class, arriving before that post runs, is dropped. For example,
        // tapping tv_exit and then iv_back in the same frame runs only goExit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the captured final parameter, not this.target. The handler
                // therefore keeps reaching the activity until unbind removes the listener, even
                // after this.target is nulled.
                target.goExit();
            }
        });
        target.countTextView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countTextView'", TextView.class);
        // HBDetectorView comes from the app's own view package. A layout that declares
        // sv_breath_hand with another class fails the cast here at bind time, not later at use.
        target.detectorView = Utils.findRequiredViewAsType(source, R.id.sv_breath_hand, "field 'detectorView'", HBDetectorView.class);
        target.iceMountainImageView = Utils.findRequiredViewAsType(source, R.id.iv_ice_mountain, "field 'iceMountainImageView'", UIImageView.class);
        target.bottomWaveRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottomWaveRelativeLayout'", RelativeLayout.class);
        // Four RippleStateView fields, one per id rsiv_detect, rsiv_modeling, rsiv_regulate and
        // rsiv_expland. Each field name matches its id suffix, so renaming an id means changing
        // the constant here as well.
        target.detectRippleStateImageView = Utils.findRequiredViewAsType(source, R.id.rsiv_detect, "field 'detectRippleStateImageView'", RippleStateView.class);
        target.modelingRippleStateImageView = Utils.findRequiredViewAsType(source, R.id.rsiv_modeling, "field 'modelingRippleStateImageView'", RippleStateView.class);
        target.regulateRippleStateImageView = Utils.findRequiredViewAsType(source, R.id.rsiv_regulate, "field 'regulateRippleStateImageView'", RippleStateView.class);
        target.explandRippleStateImageView = Utils.findRequiredViewAsType(source, R.id.rsiv_expland, "field 'explandRippleStateImageView'", RippleStateView.class);
        // Three PointProgressView fields bound from ppv_1 to ppv_3 in that order. Field numbers
        // match id numbers: pointProgressView2 is ppv_2.
        target.pointProgressView1 = Utils.findRequiredViewAsType(source, R.id.ppv_1, "field 'pointProgressView1'", PointProgressView.class);
        target.pointProgressView2 = Utils.findRequiredViewAsType(source, R.id.ppv_2, "field 'pointProgressView2'", PointProgressView.class);
        target.pointProgressView3 = Utils.findRequiredViewAsType(source, R.id.ppv_3, "field 'pointProgressView3'", PointProgressView.class);
        // The four iv_quick_* images are bound in the order regulate, detect, expland, modeling.
        // This order differs from the ripple views above but has no effect, since each lookup is
        // independent.
        target.regulateImageView = Utils.findRequiredViewAsType(source, R.id.iv_quick_regulate, "field 'regulateImageView'", UIImageView.class);
        target.detectImageView = Utils.findRequiredViewAsType(source, R.id.iv_quick_detect, "field 'detectImageView'", UIImageView.class);
        target.explandImageView = Utils.findRequiredViewAsType(source, R.id.iv_quick_expland, "field 'explandImageView'", UIImageView.class);
        target.modelingImageView = Utils.findRequiredViewAsType(source, R.id.iv_quick_modeling, "field 'modelingImageView'", UIImageView.class);
        target.progressLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'progressLinearLayout'", LinearLayout.class);
        target.hourglassRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_hourglass, "field 'hourglassRelativeLayout'", RelativeLayout.class);
        // ClipImageView and, further down, ClipImageByShapeView are distinct classes from the
        // library's imm package. Swapping them in the layout breaks the cast for the field that
        // expects the other.
        target.heartClipImageView = Utils.findRequiredViewAsType(source, R.id.clip_heart, "field 'heartClipImageView'", ClipImageView.class);
        target.heartbeatImageView = Utils.findRequiredViewAsType(source, R.id.iv_heartbeat, "field 'heartbeatImageView'", UIImageView.class);
        target.iceImageView = Utils.findRequiredViewAsType(source, R.id.iv_ice, "field 'iceImageView'", UIImageView.class);
        target.sandglassBgImageView = Utils.findRequiredViewAsType(source, R.id.uiv_sandglass_bg, "field 'sandglassBgImageView'", UIImageView.class);
        target.sandglassUpImageView = Utils.findRequiredViewAsType(source, R.id.uiv_sandglass_up, "field 'sandglassUpImageView'", UIImageView.class);
        target.topRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'topRelativeLayout'", RelativeLayout.class);
        // The id heartbeat must be a HeartbeatView. Note that iv_heartbeat just above is a
        // separate UIImageView with its own field.
        target.heartbeatView = Utils.findRequiredViewAsType(source, R.id.heartbeat, "field 'heartbeatView'", HeartbeatView.class);
        target.waterDropletsView = Utils.findRequiredViewAsType(source, R.id.water_drop, "field 'waterDropletsView'", WaterDropletsView.class);
        target.bigGuideTextView = Utils.findRequiredViewAsType(source, R.id.tv_big, "field 'bigGuideTextView'", TextView.class);
        target.smallGuideTextView = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'smallGuideTextView'", TextView.class);
        target.heartDetectRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_heart_detect, "field 'heartDetectRelativeLayout'", RelativeLayout.class);
        target.gearView = Utils.findRequiredViewAsType(source, R.id.gear_view, "field 'gearView'", GearView.class);
        // Six WaveViewBySinCos fields are bound in this class: wave_up, imm_wave_view_1,
        // imm_wave_view_2, wave_down, wave_down2 here, and wave_sea near the end. Field names do
        // not always echo ids; for example, waveDown1 reads from wave_down.
        target.upWaveViewBySinCos = Utils.findRequiredViewAsType(source, R.id.wave_up, "field 'upWaveViewBySinCos'", WaveViewBySinCos.class);
        target.bottomWaveViewBySinCos1 = Utils.findRequiredViewAsType(source, R.id.imm_wave_view_1, "field 'bottomWaveViewBySinCos1'", WaveViewBySinCos.class);
        target.bottomWaveViewBySinCos2 = Utils.findRequiredViewAsType(source, R.id.imm_wave_view_2, "field 'bottomWaveViewBySinCos2'", WaveViewBySinCos.class);
        target.waveDown1 = Utils.findRequiredViewAsType(source, R.id.wave_down, "field 'waveDown1'", WaveViewBySinCos.class);
        target.waveDown2 = Utils.findRequiredViewAsType(source, R.id.wave_down2, "field 'waveDown2'", WaveViewBySinCos.class);
        // imgPlane must be a RotateImageView, while the city wheel and windmills below use
        // RotateAnimationImageView. These are two separate library types.
        target.imgPlane = Utils.findRequiredViewAsType(source, R.id.img_plane, "field 'imgPlane'", RotateImageView.class);
        target.layoutPlane = Utils.findRequiredViewAsType(source, R.id.plane_parent, "field 'layoutPlane'", RelativeLayout.class);
        // sunCity reads iv_city_sun and sunImageView reads iv_sun. These are different ids, and
        // both must exist in the layout.
        target.sunCity = Utils.findRequiredViewAsType(source, R.id.iv_city_sun, "field 'sunCity'", UIImageView.class);
        target.breatheRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_breathe_music, "field 'breatheRelativeLayout'", RelativeLayout.class);
        target.breatheImageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_breathe, "field 'breatheImageRelativeLayout'", RelativeLayout.class);
        target.healRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_music_heal, "field 'healRelativeLayout'", RelativeLayout.class);
        target.msgTextView = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'msgTextView'", TextView.class);
        target.clipImageByShapeView = Utils.findRequiredViewAsType(source, R.id.cibsv, "field 'clipImageByShapeView'", ClipImageByShapeView.class);
        target.magicCircle1 = Utils.findRequiredViewAsType(source, R.id.mc_1, "field 'magicCircle1'", MagicCircle.class);
        target.magicCircle2 = Utils.findRequiredViewAsType(source, R.id.mc_2, "field 'magicCircle2'", MagicCircle.class);
        target.sunImageView = Utils.findRequiredViewAsType(source, R.id.iv_sun, "field 'sunImageView'", UIImageView.class);
        target.seekBarLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_seek_bar, "field 'seekBarLinearLayout'", LinearLayout.class);
        // The id sb must be a SeekBar. Its value is read by activity code, not here; the btn_sure
        // handler bound later calls setMark.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb, "field 'seekBar'", SeekBar.class);
        target.markTextView = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'markTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_breathe_time, "field 'timeTextView'", TextView.class);
        // tv_breathe_step is cast to TextSwitcher even though its id prefix is tv. The declared
        // class in the layout decides whether this succeeds.
        target.breatheStepTextSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_breathe_step, "field 'breatheStepTextSwitcher'", TextSwitcher.class);
        target.rippleCircleView = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rippleCircleView'", RippleCircleView.class);
        // Second clickable view stored in a field. Like tv_exit, it is found untyped first so that
        // healBackView can keep a reference for unbind.
        view = Utils.findRequiredView(source, R.id.iv_heal_back, "field 'backImageView' and method 'healBack'");
        // backImageView holds iv_heal_back, not iv_back. iv_back is bound later only for its click
        // handler, and its handler calls a different method.
        target.backImageView = Utils.castView(view, R.id.iv_heal_back, "field 'backImageView'", UIImageView.class);
        healBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Runs healBack on the activity under the same shared debounce as the other three
                // handlers.
                target.healBack();
            }
        });
        target.progressLine = Utils.findRequiredViewAsType(source, R.id.pl, "field 'progressLine'", ProgressLine.class);
        target.progressTextView = Utils.findRequiredViewAsType(source, R.id.tv_time_progress, "field 'progressTextView'", TextView.class);
        // layoutBridge (layout_bridge) and birdgeRelativeLayout (layout_include_bridge) are
        // different ids. The same holds for layoutVillage and villageRelativeLayout. All four must
        // be present.
        target.layoutBridge = Utils.findRequiredViewAsType(source, R.id.layout_bridge, "field 'layoutBridge'", RelativeLayout.class);
        target.layoutVillage = Utils.findRequiredViewAsType(source, R.id.layout_village, "field 'layoutVillage'", RelativeLayout.class);
        target.layoutSea = Utils.findRequiredViewAsType(source, R.id.layout_sea, "field 'layoutSea'", RelativeLayout.class);
        target.fishRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_fish, "field 'fishRelativeLayout'", RelativeLayout.class);
        target.jellyfishRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_jellyfish, "field 'jellyfishRelativeLayout'", RelativeLayout.class);
        // Uses findRequiredView without a cast, so any View subclass is accepted. The assignment
        // compiles only because gradientView is declared with a View-compatible type.
        target.gradientView = Utils.findRequiredView(source, R.id.view_gradient, "field 'gradientView'");
        target.imgCloud1 = Utils.findRequiredViewAsType(source, R.id.img_cloud1, "field 'imgCloud1'", UIImageView.class);
        target.imgCloud2 = Utils.findRequiredViewAsType(source, R.id.img_cloud2, "field 'imgCloud2'", UIImageView.class);
        target.imgCloud3 = Utils.findRequiredViewAsType(source, R.id.img_cloud3, "field 'imgCloud3'", UIImageView.class);
        target.leftCloudImageView = Utils.findRequiredViewAsType(source, R.id.iv_left_cloud, "field 'leftCloudImageView'", UIImageView.class);
        target.rightCloudImageView = Utils.findRequiredViewAsType(source, R.id.iv_right_cloud, "field 'rightCloudImageView'", UIImageView.class);
        target.sunLightImageView = Utils.findRequiredViewAsType(source, R.id.iv_sun_light, "field 'sunLightImageView'", UIImageView.class);
        target.breatheTipTextSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_breathe_tip, "field 'breatheTipTextSwitcher'", TextSwitcher.class);
        target.layoutCityForground = Utils.findRequiredViewAsType(source, R.id.layout_city_foreground, "field 'layoutCityForground'", RelativeLayout.class);
        target.layoutCityMidGround = Utils.findRequiredViewAsType(source, R.id.layout_city_midground, "field 'layoutCityMidGround'", RelativeLayout.class);
        target.layoutCityBackground = Utils.findRequiredViewAsType(source, R.id.layout_city_background, "field 'layoutCityBackground'", RelativeLayout.class);
        // imgCityWheel, imgwindmill and imgVillageWindmill are the three RotateAnimationImageView
        // fields. Each field name is used exactly as declared in the activity.
        target.imgCityWheel = Utils.findRequiredViewAsType(source, R.id.img_city_wheel, "field 'imgCityWheel'", RotateAnimationImageView.class);
        // Fifteen city images follow in three layers of five: foreground 1_1–1_5, midground
        // 2_1–2_5, and background 3_1–3_5. The two digits in each field name repeat the layer and
        // index from the id.
        target.fore11SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_foreground_1_1, "field 'fore11SimpleDraweeView'", UIImageView.class);
        target.fore12SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_foreground_1_2, "field 'fore12SimpleDraweeView'", UIImageView.class);
        target.fore13SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_foreground_1_3, "field 'fore13SimpleDraweeView'", UIImageView.class);
        target.fore14SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_foreground_1_4, "field 'fore14SimpleDraweeView'", UIImageView.class);
        target.fore15SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_foreground_1_5, "field 'fore15SimpleDraweeView'", UIImageView.class);
        target.mid21SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_midground_2_1, "field 'mid21SimpleDraweeView'", UIImageView.class);
        target.mid22SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_midground_2_2, "field 'mid22SimpleDraweeView'", UIImageView.class);
        target.mid23SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_midground_2_3, "field 'mid23SimpleDraweeView'", UIImageView.class);
        target.mid24SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_midground_2_4, "field 'mid24SimpleDraweeView'", UIImageView.class);
        target.mid25SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_midground_2_5, "field 'mid25SimpleDraweeView'", UIImageView.class);
        target.back31SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_background_3_1, "field 'back31SimpleDraweeView'", UIImageView.class);
        target.back32SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_background_3_2, "field 'back32SimpleDraweeView'", UIImageView.class);
        target.back33SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_background_3_3, "field 'back33SimpleDraweeView'", UIImageView.class);
        target.back34SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_background_3_4, "field 'back34SimpleDraweeView'", UIImageView.class);
        target.back35SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_background_3_5, "field 'back35SimpleDraweeView'", UIImageView.class);
        // layout_include_city is the container for the city layers bound above. Its field is
        // separate from the three layer layouts bound earlier.
        target.cityRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_include_city, "field 'cityRelativeLayout'", RelativeLayout.class);
        // The field name cityCloudimpleDraweeView is used as declared. Any rename must change the
        // activity, this line and the matching line in unbind together.
        target.cityCloudimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_city_cloud, "field 'cityCloudimpleDraweeView'", UIImageView.class);
        target.sheepRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_sheep, "field 'sheepRelativeLayout'", RelativeLayout.class);
        target.imgwindmill = Utils.findRequiredViewAsType(source, R.id.img_scence_windmill, "field 'imgwindmill'", RotateAnimationImageView.class);
        target.cloudSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scence_cloud, "field 'cloudSimpleDraweeView'", UIImageView.class);
        target.birdgeSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_birdge, "field 'birdgeSimpleDraweeView'", UIImageView.class);
        target.greenHillsideSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_green_hillside, "field 'greenHillsideSimpleDraweeView'", UIImageView.class);
        target.leftHillsideSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_left_hillside, "field 'leftHillsideSimpleDraweeView'", UIImageView.class);
        target.rightHillsideSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_right_hillside, "field 'rightHillsideSimpleDraweeView'", UIImageView.class);
        target.tree1SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_tree_1, "field 'tree1SimpleDraweeView'", UIImageView.class);
        target.tree2SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_tree_2, "field 'tree2SimpleDraweeView'", UIImageView.class);
        target.tree3SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_tree_3, "field 'tree3SimpleDraweeView'", UIImageView.class);
        target.tree4SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_tree_4, "field 'tree4SimpleDraweeView'", UIImageView.class);
        // sdv_sheep is cast to UIImageView like the other scene images, despite its different
        // prefix.
        target.sheepSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_sheep, "field 'sheepSimpleDraweeView'", UIImageView.class);
        target.birdgeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_include_bridge, "field 'birdgeRelativeLayout'", RelativeLayout.class);
        target.imgVillageWindmill = Utils.findRequiredViewAsType(source, R.id.img_windmill, "field 'imgVillageWindmill'", RotateAnimationImageView.class);
        target.villageCloudSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_village_cloud, "field 'villageCloudSimpleDraweeView'", UIImageView.class);
        target.houseSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_village_house, "field 'houseSimpleDraweeView'", UIImageView.class);
        target.villageTree1SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_village_tree_1, "field 'villageTree1SimpleDraweeView'", UIImageView.class);
        target.villageTree2SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_scene_village_tree_2, "field 'villageTree2SimpleDraweeView'", UIImageView.class);
        target.backHillsideSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_village_back_hillside, "field 'backHillsideSimpleDraweeView'", UIImageView.class);
        target.villageLeftHillsideSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_village_left_hillside, "field 'villageLeftHillsideSimpleDraweeView'", UIImageView.class);
        target.villageRightHillsideSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_village_right_hillside, "field 'villageRightHillsideSimpleDraweeView'", UIImageView.class);
        target.villageRiverSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_village_river, "field 'villageRiverSimpleDraweeView'", UIImageView.class);
        target.villageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_include_village, "field 'villageRelativeLayout'", RelativeLayout.class);
        // imgIce13 is looked up before imgIce11 and imgIce12. Order only changes which missing id
        // is reported first, because the first failure aborts the constructor.
        target.imgIce13 = Utils.findRequiredViewAsType(source, R.id.img_ice_cloud_1_3, "field 'imgIce13'", UIImageView.class);
        target.imgIce11 = Utils.findRequiredViewAsType(source, R.id.img_ice_cloud_1_1, "field 'imgIce11'", UIImageView.class);
        target.imgIce12 = Utils.findRequiredViewAsType(source, R.id.img_ice_cloud_1_2, "field 'imgIce12'", UIImageView.class);
        target.snowView = Utils.findRequiredViewAsType(source, R.id.snow_view, "field 'snowView'", SnowView.class);
        target.layoutIceberg = Utils.findRequiredViewAsType(source, R.id.layout_iceberg, "field 'layoutIceberg'", RelativeLayout.class);
        target.iceCloudSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_ice_cloud, "field 'iceCloudSimpleDraweeView'", UIImageView.class);
        target.imgBoat = Utils.findRequiredViewAsType(source, R.id.img_sea_boat, "field 'imgBoat'", UIImageView.class);
        target.imgBoat2 = Utils.findRequiredViewAsType(source, R.id.img_sea_boat2, "field 'imgBoat2'", UIImageView.class);
        // Last single-view field. wave_sea shares the WaveViewBySinCos type with the other five
        // wave views.
        target.waveViewBySinCos = Utils.findRequiredViewAsType(source, R.id.wave_sea, "field 'waveViewBySinCos'", WaveViewBySinCos.class);
        // iv_back has no field in the activity. The description names only the method, and the
        // view is kept in backView so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Runs onClickBack on the activity. This is a different method from healBack,
                // which iv_heal_back triggers.
                target.onClickBack();
            }
        });
        // btn_sure likewise exists here only to carry the setMark handler. It is not cast, so any
        // View type works for this id.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'setMark'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMark();
            }
        });
        // Each element comes from findRequiredViewAsType, which throws instead of returning null.
        // The null filter therefore never drops anything, and the list always holds four views in
        // argument order, with imm_circle_image_cover at index 0.
        target.circleImageViewList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.imm_circle_image_cover, "field 'circleImageViewList'", CircleImageView.class),
                Utils.findRequiredViewAsType(source, R.id.imm_circle_image1, "field 'circleImageViewList'", CircleImageView.class),
                Utils.findRequiredViewAsType(source, R.id.imm_circle_image2, "field 'circleImageViewList'", CircleImageView.class),
                Utils.findRequiredViewAsType(source, R.id.imm_circle_image3, "field 'circleImageViewList'", CircleImageView.class));
        // Always five fish images, iv_fish1 to iv_fish5, at indices 0 to 4. Every element's error
        // text names the same field, fishImageViews.
        target.fishImageViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_fish1, "field 'fishImageViews'", UIImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_fish2, "field 'fishImageViews'", UIImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_fish3, "field 'fishImageViews'", UIImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_fish4, "field 'fishImageViews'", UIImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_fish5, "field 'fishImageViews'", UIImageView.class));
        // Always three jellyfish images, iv_jellyfish1 to iv_jellyfish3, at indices 0 to 2.
        target.jellyfishImageViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_jellyfish1, "field 'jellyfishImageViews'", UIImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_jellyfish2, "field 'jellyfishImageViews'", UIImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_jellyfish3, "field 'jellyfishImageViews'", UIImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the check. this.target is nulled next, but the fields below are
        // still reached through this reference.
        ImmediatelyActivity target = this.target;
        // A second unbind, or any unbind after the first, throws here before touching the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so even if a later step failed, the binding would already
        // count as unbound.
        this.target = null;

        // Nulls every view field the constructor assigned, so the activity no longer holds these
        // views. Activity code that reads them after unbind sees null and must check for it.
        target.layoutTipsStart = null;
        target.imgStartLogo = null;
        target.exitTextSwitcher = null;
        target.countTextView = null;
        target.detectorView = null;
        target.iceMountainImageView = null;
        target.bottomWaveRelativeLayout = null;
        target.detectRippleStateImageView = null;
        target.modelingRippleStateImageView = null;
        target.regulateRippleStateImageView = null;
        target.explandRippleStateImageView = null;
        target.pointProgressView1 = null;
        target.pointProgressView2 = null;
        target.pointProgressView3 = null;
        target.regulateImageView = null;
        target.detectImageView = null;
        target.explandImageView = null;
        target.modelingImageView = null;
        target.progressLinearLayout = null;
        target.hourglassRelativeLayout = null;
        target.heartClipImageView = null;
        target.heartbeatImageView = null;
        target.iceImageView = null;
        target.sandglassBgImageView = null;
        target.sandglassUpImageView = null;
        target.topRelativeLayout = null;
        target.heartbeatView = null;
        target.waterDropletsView = null;
        target.bigGuideTextView = null;
        target.smallGuideTextView = null;
        target.heartDetectRelativeLayout = null;
        target.gearView = null;
        target.upWaveViewBySinCos = null;
        target.bottomWaveViewBySinCos1 = null;
        target.bottomWaveViewBySinCos2 = null;
        target.waveDown1 = null;
        target.waveDown2 = null;
        target.imgPlane = null;
        target.layoutPlane = null;
        target.sunCity = null;
        target.breatheRelativeLayout = null;
        target.breatheImageRelativeLayout = null;
        target.healRelativeLayout = null;
        target.msgTextView = null;
        target.clipImageByShapeView = null;
        target.magicCircle1 = null;
        target.magicCircle2 = null;
        target.sunImageView = null;
        target.seekBarLinearLayout = null;
        target.seekBar = null;
        target.markTextView = null;
        target.timeTextView = null;
        target.breatheStepTextSwitcher = null;
        target.rippleCircleView = null;
        target.backImageView = null;
        target.progressLine = null;
        target.progressTextView = null;
        target.layoutBridge = null;
        target.layoutVillage = null;
        target.layoutSea = null;
        target.fishRelativeLayout = null;
        target.jellyfishRelativeLayout = null;
        // gradientView is nulled like the typed fields, even though it was bound without a cast.
        target.gradientView = null;
        target.imgCloud1 = null;
        target.imgCloud2 = null;
        target.imgCloud3 = null;
        target.leftCloudImageView = null;
        target.rightCloudImageView = null;
        target.sunLightImageView = null;
        target.breatheTipTextSwitcher = null;
        target.layoutCityForground = null;
        target.layoutCityMidGround = null;
        target.layoutCityBackground = null;
        target.imgCityWheel = null;
        target.fore11SimpleDraweeView = null;
        target.fore12SimpleDraweeView = null;
        target.fore13SimpleDraweeView = null;
        target.fore14SimpleDraweeView = null;
        target.fore15SimpleDraweeView = null;
        target.mid21SimpleDraweeView = null;
        target.mid22SimpleDraweeView = null;
        target.mid23SimpleDraweeView = null;
        target.mid24SimpleDraweeView = null;
        target.mid25SimpleDraweeView = null;
        target.back31SimpleDraweeView = null;
        target.back32SimpleDraweeView = null;
        target.back33SimpleDraweeView = null;
        target.back34SimpleDraweeView = null;
        target.back35SimpleDraweeView = null;
        target.cityRelativeLayout = null;
        target.cityCloudimpleDraweeView = null;
        target.sheepRelativeLayout = null;
        target.imgwindmill = null;
        target.cloudSimpleDraweeView = null;
        target.birdgeSimpleDraweeView = null;
        target.greenHillsideSimpleDraweeView = null;
        target.leftHillsideSimpleDraweeView = null;
        target.rightHillsideSimpleDraweeView = null;
        target.tree1SimpleDraweeView = null;
        target.tree2SimpleDraweeView = null;
        target.tree3SimpleDraweeView = null;
        target.tree4SimpleDraweeView = null;
        target.sheepSimpleDraweeView = null;
        target.birdgeRelativeLayout = null;
        target.imgVillageWindmill = null;
        target.villageCloudSimpleDraweeView = null;
        target.houseSimpleDraweeView = null;
        target.villageTree1SimpleDraweeView = null;
        target.villageTree2SimpleDraweeView = null;
        target.backHillsideSimpleDraweeView = null;
        target.villageLeftHillsideSimpleDraweeView = null;
        target.villageRightHillsideSimpleDraweeView = null;
        target.villageRiverSimpleDraweeView = null;
        target.villageRelativeLayout = null;
        target.imgIce13 = null;
        target.imgIce11 = null;
        target.imgIce12 = null;
        target.snowView = null;
        target.layoutIceberg = null;
        target.iceCloudSimpleDraweeView = null;
        target.imgBoat = null;
        target.imgBoat2 = null;
        target.waveViewBySinCos = null;
        // The three lists are dropped as whole references. The views inside them are not changed,
        // and neither are any other holders of those lists.
        target.circleImageViewList = null;
        target.fishImageViews = null;
        target.jellyfishImageViews = null;

        // Listeners are removed while the references are still set; nulling first would throw a
        // NullPointerException. Removing them drops the anonymous handlers that hold the activity,
        // so a later click on these views calls nothing.
        exitView.setOnClickListener(null);
        exitView = null;
        healBackView.setOnClickListener(null);
        healBackView = null;
        // backView and sureView have no activity fields, so clearing them here is the only cleanup
        // those two views get.
        backView.setOnClickListener(null);
        backView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
