/*
 * Connects an ImmediatelyBandActivity instance to the views of its inflated layout and later lets
 * go of them. bind looks up each view by resource id through the ButterKnife Finder, casts it to
 * the declared type of the matching target field and stores it there. For some views it also
 * attaches listeners that call back into the activity: one long-click handler, eight debug
 * adjustment buttons that share one click handler, and a back action. unbind then writes null into
 * every field that bind filled. bind is expected to run before the activity reads these fields,
 * and unbind afterwards.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * The binder reads and writes the target's members directly, so every field it assigns and every
 * method it calls must be visible from this package and not private. Renaming one in the activity
 * means changing the assignment, the description string and the unbind line here to match.
 */
public class ImmediatelyBandActivity$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmediatelyBandActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, such as the activity itself or a root view,
   * depending on which Finder is passed in. Lookups run strictly in the order written. If one
   * throws, the fields assigned before it stay set, the later ones are never assigned, and no
   * listener further down gets attached.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The cast result goes into the target field, while the
    // raw View kept here is what the listener registrations below attach to.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the searched
    // hierarchy, so each of these views must exist in the activity's layout. The quoted string
    // only feeds the error message, naming the field that could not be bound.
    view = finder.findRequiredView(source, R.id.wave_view, "field 'waveView'");
    // castView's return type is inferred from the declared type of the field being assigned. If
    // the found view is of an incompatible class, the cast fails with an error naming this field,
    // so changing a view's class in the layout requires changing the field type as well.
    target.waveView = finder.castView(view, R.id.wave_view, "field 'waveView'");
    view = finder.findRequiredView(source, R.id.wave_view2, "field 'waveView2'");
    target.waveView2 = finder.castView(view, R.id.wave_view2, "field 'waveView2'");
    view = finder.findRequiredView(source, R.id.layout_imm_start_tips, "field 'layoutTipsStart'");
    target.layoutTipsStart = finder.castView(view, R.id.layout_imm_start_tips, "field 'layoutTipsStart'");
    view = finder.findRequiredView(source, R.id.gear_immediately, "field 'gearView'");
    target.gearView = finder.castView(view, R.id.gear_immediately, "field 'gearView'");
    view = finder.findRequiredView(source, R.id.layout_immediately_drop, "field 'layoutDrop'");
    target.layoutDrop = finder.castView(view, R.id.layout_immediately_drop, "field 'layoutDrop'");
    view = finder.findRequiredView(source, R.id.tv_imm_tips1, "field 'tvImmTips1'");
    target.tvImmTips1 = finder.castView(view, R.id.tv_imm_tips1, "field 'tvImmTips1'");
    view = finder.findRequiredView(source, R.id.tv_imm_tips2, "field 'tvImmTips2'");
    target.tvImmTips2 = finder.castView(view, R.id.tv_imm_tips2, "field 'tvImmTips2'");
    view = finder.findRequiredView(source, R.id.tv_imm_tips3, "field 'tvImmTips3'");
    target.tvImmTips3 = finder.castView(view, R.id.tv_imm_tips3, "field 'tvImmTips3'");
    view = finder.findRequiredView(source, R.id.img_scene_sky, "field 'imgSky'");
    target.imgSky = finder.castView(view, R.id.img_scene_sky, "field 'imgSky'");
    view = finder.findRequiredView(source, R.id.pager_breathe_bottom, "field 'pagerBottom'");
    target.pagerBottom = finder.castView(view, R.id.pager_breathe_bottom, "field 'pagerBottom'");
    view = finder.findRequiredView(source, R.id.sv_breath_face, "field 'svBreathFace'");
    target.svBreathFace = finder.castView(view, R.id.sv_breath_face, "field 'svBreathFace'");
    view = finder.findRequiredView(source, R.id.iv_breath_menu_up, "field 'ivBreathMenuUp'");
    target.ivBreathMenuUp = finder.castView(view, R.id.iv_breath_menu_up, "field 'ivBreathMenuUp'");
    view = finder.findRequiredView(source, R.id.iv_breath_menu_down, "field 'ivBreathMenuDown'");
    target.ivBreathMenuDown = finder.castView(view, R.id.iv_breath_menu_down, "field 'ivBreathMenuDown'");
    view = finder.findRequiredView(source, R.id.tv_imm_heart_rate, "field 'tvHeartDetectorHeartRate'");
    target.tvHeartDetectorHeartRate = finder.castView(view, R.id.tv_imm_heart_rate, "field 'tvHeartDetectorHeartRate'");
    view = finder.findRequiredView(source, R.id.tv_imm_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_imm_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.frame_detector_surface, "field 'frameSurface'");
    target.frameSurface = finder.castView(view, R.id.frame_detector_surface, "field 'frameSurface'");
    // This view carries both a field and a long-click callback, which is why the description names
    // both; a failed lookup reports them together.
    view = finder.findRequiredView(source, R.id.layout_detector_main, "field 'layoutDetector' and method 'onLongClickDebug'");
    target.layoutDetector = finder.castView(view, R.id.layout_detector_main, "field 'layoutDetector'");
    // The listener goes on the raw view found above. The anonymous class can use target because
    // the parameter is declared final in the signature, and it keeps that reference for as long as
    // the view keeps the listener.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The boolean from onLongClickDebug is handed back unchanged to Android as the long-click
        // result: true marks the press as consumed, while false leaves it unhandled.
        return target.onLongClickDebug();
      }
    });
    // Reassigning view here does not disturb the long-click listener just attached, since that
    // listener lives on the previous view object itself.
    view = finder.findRequiredView(source, R.id.layout_immediately_drop_main, "field 'layoutDropMain'");
    target.layoutDropMain = finder.castView(view, R.id.layout_immediately_drop_main, "field 'layoutDropMain'");
    view = finder.findRequiredView(source, R.id.indicator_breathe_panel, "field 'indicatorBreathePanel'");
    target.indicatorBreathePanel = finder.castView(view, R.id.indicator_breathe_panel, "field 'indicatorBreathePanel'");
    view = finder.findRequiredView(source, R.id.img_plane, "field 'imgPlane'");
    target.imgPlane = finder.castView(view, R.id.img_plane, "field 'imgPlane'");
    view = finder.findRequiredView(source, R.id.img_balloon_b, "field 'imgBalloonB'");
    target.imgBalloonB = finder.castView(view, R.id.img_balloon_b, "field 'imgBalloonB'");
    view = finder.findRequiredView(source, R.id.img_balloon_r, "field 'imgBalloonR'");
    target.imgBalloonR = finder.castView(view, R.id.img_balloon_r, "field 'imgBalloonR'");
    view = finder.findRequiredView(source, R.id.img_balloon_y, "field 'imgBalloonY'");
    target.imgBalloonY = finder.castView(view, R.id.img_balloon_y, "field 'imgBalloonY'");
    view = finder.findRequiredView(source, R.id.img_cloud1, "field 'imgCloud1'");
    target.imgCloud1 = finder.castView(view, R.id.img_cloud1, "field 'imgCloud1'");
    view = finder.findRequiredView(source, R.id.img_cloud2, "field 'imgCloud2'");
    target.imgCloud2 = finder.castView(view, R.id.img_cloud2, "field 'imgCloud2'");
    view = finder.findRequiredView(source, R.id.img_cloud3, "field 'imgCloud3'");
    target.imgCloud3 = finder.castView(view, R.id.img_cloud3, "field 'imgCloud3'");
    // Field names do not always follow their ids. layout_winnower fills layoutBridge, img_iceberg
    // fills imgIce, include_imm_sliding fills layoutDrag and plane_parent fills layoutPlane.
    // Search by id when tracing a view from the layout file to its field.
    view = finder.findRequiredView(source, R.id.layout_winnower, "field 'layoutBridge'");
    target.layoutBridge = finder.castView(view, R.id.layout_winnower, "field 'layoutBridge'");
    view = finder.findRequiredView(source, R.id.layout_ground, "field 'layoutGround'");
    target.layoutGround = finder.castView(view, R.id.layout_ground, "field 'layoutGround'");
    view = finder.findRequiredView(source, R.id.img_winnower2, "field 'imgWinnower2'");
    target.imgWinnower2 = finder.castView(view, R.id.img_winnower2, "field 'imgWinnower2'");
    view = finder.findRequiredView(source, R.id.layout_city_foreground, "field 'layoutCityForground'");
    target.layoutCityForground = finder.castView(view, R.id.layout_city_foreground, "field 'layoutCityForground'");
    view = finder.findRequiredView(source, R.id.layout_city_midground, "field 'layoutCityMidGround'");
    target.layoutCityMidGround = finder.castView(view, R.id.layout_city_midground, "field 'layoutCityMidGround'");
    view = finder.findRequiredView(source, R.id.layout_city_background, "field 'layoutCityBackground'");
    target.layoutCityBackground = finder.castView(view, R.id.layout_city_background, "field 'layoutCityBackground'");
    view = finder.findRequiredView(source, R.id.img_city_wheel, "field 'imgCityWheel'");
    target.imgCityWheel = finder.castView(view, R.id.img_city_wheel, "field 'imgCityWheel'");
    view = finder.findRequiredView(source, R.id.layout_iceberg, "field 'layoutIceberg'");
    target.layoutIceberg = finder.castView(view, R.id.layout_iceberg, "field 'layoutIceberg'");
    view = finder.findRequiredView(source, R.id.layout_sea, "field 'layoutSea'");
    target.layoutSea = finder.castView(view, R.id.layout_sea, "field 'layoutSea'");
    view = finder.findRequiredView(source, R.id.layout_sea_fish, "field 'layoutSeaFish'");
    target.layoutSeaFish = finder.castView(view, R.id.layout_sea_fish, "field 'layoutSeaFish'");
    view = finder.findRequiredView(source, R.id.layout_sea_fish2, "field 'layoutSeaFish2'");
    target.layoutSeaFish2 = finder.castView(view, R.id.layout_sea_fish2, "field 'layoutSeaFish2'");
    view = finder.findRequiredView(source, R.id.img_sea_boat, "field 'imgBoat'");
    target.imgBoat = finder.castView(view, R.id.img_sea_boat, "field 'imgBoat'");
    view = finder.findRequiredView(source, R.id.img_sea, "field 'imgSea'");
    target.imgSea = finder.castView(view, R.id.img_sea, "field 'imgSea'");
    view = finder.findRequiredView(source, R.id.img_scence_bridge, "field 'imgBridge'");
    target.imgBridge = finder.castView(view, R.id.img_scence_bridge, "field 'imgBridge'");
    view = finder.findRequiredView(source, R.id.snow_view, "field 'snowView'");
    target.snowView = finder.castView(view, R.id.snow_view, "field 'snowView'");
    view = finder.findRequiredView(source, R.id.layout_immediately_drop_sum, "field 'layoutDropSum'");
    target.layoutDropSum = finder.castView(view, R.id.layout_immediately_drop_sum, "field 'layoutDropSum'");
    view = finder.findRequiredView(source, R.id.img_breathe_panel_button_icon, "field 'imgBreathePanelButtonIcon'");
    target.imgBreathePanelButtonIcon = finder.castView(view, R.id.img_breathe_panel_button_icon, "field 'imgBreathePanelButtonIcon'");
    view = finder.findRequiredView(source, R.id.layout_panel, "field 'layoutPanel'");
    target.layoutPanel = finder.castView(view, R.id.layout_panel, "field 'layoutPanel'");
    view = finder.findRequiredView(source, R.id.char_view_imm, "field 'charView'");
    target.charView = finder.castView(view, R.id.char_view_imm, "field 'charView'");
    view = finder.findRequiredView(source, R.id.img_iceberg, "field 'imgIce'");
    target.imgIce = finder.castView(view, R.id.img_iceberg, "field 'imgIce'");
    view = finder.findRequiredView(source, R.id.img_ground, "field 'imgGround'");
    target.imgGround = finder.castView(view, R.id.img_ground, "field 'imgGround'");
    view = finder.findRequiredView(source, R.id.img_city_foreground, "field 'imgCityForeground'");
    target.imgCityForeground = finder.castView(view, R.id.img_city_foreground, "field 'imgCityForeground'");
    view = finder.findRequiredView(source, R.id.img_city_midground, "field 'imgCityMidground'");
    target.imgCityMidground = finder.castView(view, R.id.img_city_midground, "field 'imgCityMidground'");
    view = finder.findRequiredView(source, R.id.img_city_background, "field 'imgCityBackground'");
    target.imgCityBackground = finder.castView(view, R.id.img_city_background, "field 'imgCityBackground'");
    view = finder.findRequiredView(source, R.id.img_cloud, "field 'imgCloud'");
    target.imgCloud = finder.castView(view, R.id.img_cloud, "field 'imgCloud'");
    view = finder.findRequiredView(source, R.id.img_cloud_mid, "field 'imgCloudmid'");
    target.imgCloudmid = finder.castView(view, R.id.img_cloud_mid, "field 'imgCloudmid'");
    view = finder.findRequiredView(source, R.id.img_cloud_mid2, "field 'imgCloudmid2'");
    target.imgCloudmid2 = finder.castView(view, R.id.img_cloud_mid2, "field 'imgCloudmid2'");
    view = finder.findRequiredView(source, R.id.img_imm_hourglass, "field 'imgHourGlass'");
    target.imgHourGlass = finder.castView(view, R.id.img_imm_hourglass, "field 'imgHourGlass'");
    // Three debug groups follow, keyed br, hbr and hrv. They use the same required lookups as
    // every other view, so they must exist in the layout just like the scene views, or bind fails
    // at this point.
    view = finder.findRequiredView(source, R.id.layout_imm_debug_br, "field 'layoutDebugBr'");
    target.layoutDebugBr = finder.castView(view, R.id.layout_imm_debug_br, "field 'layoutDebugBr'");
    view = finder.findRequiredView(source, R.id.layout_imm_debug_hbr, "field 'layoutDebugHbr'");
    target.layoutDebugHbr = finder.castView(view, R.id.layout_imm_debug_hbr, "field 'layoutDebugHbr'");
    view = finder.findRequiredView(source, R.id.layout_imm_debug_hrv, "field 'layoutDebugHrv'");
    target.layoutDebugHrv = finder.castView(view, R.id.layout_imm_debug_hrv, "field 'layoutDebugHrv'");
    view = finder.findRequiredView(source, R.id.rg_imm_debug_hrv, "field 'rgDebugHrv'");
    target.rgDebugHrv = finder.castView(view, R.id.rg_imm_debug_hrv, "field 'rgDebugHrv'");
    view = finder.findRequiredView(source, R.id.tv_finish_tips, "field 'tvFinishTips'");
    target.tvFinishTips = finder.castView(view, R.id.tv_finish_tips, "field 'tvFinishTips'");
    view = finder.findRequiredView(source, R.id.layout_detector_number, "field 'layoutNumber'");
    target.layoutNumber = finder.castView(view, R.id.layout_detector_number, "field 'layoutNumber'");
    view = finder.findRequiredView(source, R.id.include_imm_sliding, "field 'layoutDrag'");
    target.layoutDrag = finder.castView(view, R.id.include_imm_sliding, "field 'layoutDrag'");
    view = finder.findRequiredView(source, R.id.plane_parent, "field 'layoutPlane'");
    target.layoutPlane = finder.castView(view, R.id.plane_parent, "field 'layoutPlane'");
    // Four finish images (guancha, jianmo, tiaojie, tuozhan) are each paired with a separate
    // background view, giving eight lookups in all, and each member of a pair gets its own field.
    view = finder.findRequiredView(source, R.id.img_guancha_finish, "field 'imgGuanchaFinish'");
    target.imgGuanchaFinish = finder.castView(view, R.id.img_guancha_finish, "field 'imgGuanchaFinish'");
    view = finder.findRequiredView(source, R.id.img_guancha_finish_bg, "field 'imgGuanchaFinishBg'");
    target.imgGuanchaFinishBg = finder.castView(view, R.id.img_guancha_finish_bg, "field 'imgGuanchaFinishBg'");
    view = finder.findRequiredView(source, R.id.img_jianmo_finish, "field 'imgJianmoFinish'");
    target.imgJianmoFinish = finder.castView(view, R.id.img_jianmo_finish, "field 'imgJianmoFinish'");
    view = finder.findRequiredView(source, R.id.img_jianmo_finish_bg, "field 'imgJianmoFinishBg'");
    target.imgJianmoFinishBg = finder.castView(view, R.id.img_jianmo_finish_bg, "field 'imgJianmoFinishBg'");
    view = finder.findRequiredView(source, R.id.img_tiaojie_finish, "field 'imgTiaojieFinish'");
    target.imgTiaojieFinish = finder.castView(view, R.id.img_tiaojie_finish, "field 'imgTiaojieFinish'");
    view = finder.findRequiredView(source, R.id.img_tiaojie_finish_bg, "field 'imgTiaojieFinishBg'");
    target.imgTiaojieFinishBg = finder.castView(view, R.id.img_tiaojie_finish_bg, "field 'imgTiaojieFinishBg'");
    view = finder.findRequiredView(source, R.id.img_tuozhan_finish, "field 'imgTuozhanFinish'");
    target.imgTuozhanFinish = finder.castView(view, R.id.img_tuozhan_finish, "field 'imgTuozhanFinish'");
    view = finder.findRequiredView(source, R.id.img_tuozhan_finish_bg, "field 'imgTuozhanFinishBg'");
    target.imgTuozhanFinishBg = finder.castView(view, R.id.img_tuozhan_finish_bg, "field 'imgTuozhanFinishBg'");
    view = finder.findRequiredView(source, R.id.layout_imm_panel1_buttons, "field 'layoutPanel1Buttons'");
    target.layoutPanel1Buttons = finder.castView(view, R.id.layout_imm_panel1_buttons, "field 'layoutPanel1Buttons'");
    view = finder.findRequiredView(source, R.id.img_imm_start_logo, "field 'imgStartLogo'");
    target.imgStartLogo = finder.castView(view, R.id.img_imm_start_logo, "field 'imgStartLogo'");
    view = finder.findRequiredView(source, R.id.iv_breath_heart, "field 'imgBreathHerat'");
    target.imgBreathHerat = finder.castView(view, R.id.iv_breath_heart, "field 'imgBreathHerat'");
    // Eight buttons in two groups of four, br and hbr, each with minus 1, minus 5, plus 1 and plus
    // 5, all route to the same target.onClick(View). The activity therefore has to tell them apart
    // by the view passed in, for example by its id.
    view = finder.findRequiredView(source, R.id.bt_imm_debug_br_minus_1, "field 'btImmDebugBrMinus1' and method 'onClick'");
    target.btImmDebugBrMinus1 = finder.castView(view, R.id.bt_imm_debug_br_minus_1, "field 'btImmDebugBrMinus1'");
    // ButterKnife's DebouncingOnClickListener filters rapid repeat taps before doClick runs, so a
    // fast double tap on an adjustment button need not produce two onClick calls.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked button itself, the same object just stored in btImmDebugBrMinus1.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_imm_debug_br_minus_5, "field 'btImmDebugBrMinus5' and method 'onClick'");
    target.btImmDebugBrMinus5 = finder.castView(view, R.id.bt_imm_debug_br_minus_5, "field 'btImmDebugBrMinus5'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The br text field sits between the minus and plus buttons in bind order but receives no
    // listener here; it is only stored in its field.
    view = finder.findRequiredView(source, R.id.et_imm_debug_br, "field 'etImmDebugBr'");
    target.etImmDebugBr = finder.castView(view, R.id.et_imm_debug_br, "field 'etImmDebugBr'");
    view = finder.findRequiredView(source, R.id.bt_imm_debug_br_plus_1, "field 'btImmDebugBrPlus1' and method 'onClick'");
    target.btImmDebugBrPlus1 = finder.castView(view, R.id.bt_imm_debug_br_plus_1, "field 'btImmDebugBrPlus1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_imm_debug_br_plus_5, "field 'btImmDebugBrPlus5' and method 'onClick'");
    target.btImmDebugBrPlus5 = finder.castView(view, R.id.bt_imm_debug_br_plus_5, "field 'btImmDebugBrPlus5'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The hbr group repeats the br pattern exactly. Its four buttons reach the very same onClick
    // entry point as the br buttons, so one handler serves all eight.
    view = finder.findRequiredView(source, R.id.bt_imm_debug_hbr_minus_1, "field 'btImmDebugHbrMinus1' and method 'onClick'");
    target.btImmDebugHbrMinus1 = finder.castView(view, R.id.bt_imm_debug_hbr_minus_1, "field 'btImmDebugHbrMinus1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_imm_debug_hbr_minus_5, "field 'btImmDebugHbrMinus5' and method 'onClick'");
    target.btImmDebugHbrMinus5 = finder.castView(view, R.id.bt_imm_debug_hbr_minus_5, "field 'btImmDebugHbrMinus5'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // As in the br group, this text field is stored without a listener, between the hbr minus and
    // plus buttons.
    view = finder.findRequiredView(source, R.id.et_imm_debug_hbr, "field 'etImmDebugHbr'");
    target.etImmDebugHbr = finder.castView(view, R.id.et_imm_debug_hbr, "field 'etImmDebugHbr'");
    view = finder.findRequiredView(source, R.id.bt_imm_debug_hbr_plus_1, "field 'btImmDebugHbrPlus1' and method 'onClick'");
    target.btImmDebugHbrPlus1 = finder.castView(view, R.id.bt_imm_debug_hbr_plus_1, "field 'btImmDebugHbrPlus1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_imm_debug_hbr_plus_5, "field 'btImmDebugHbrPlus5' and method 'onClick'");
    target.btImmDebugHbrPlus5 = finder.castView(view, R.id.bt_imm_debug_hbr_plus_5, "field 'btImmDebugHbrPlus5'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view is looked up only to attach a listener. With no field to fill, nothing is cast
    // and unbind has nothing of it to clear. The lookup is still required, so the layout must
    // contain tv_title_back or bind fails here, after every field above has already been assigned.
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClickBack takes no arguments, so unlike the debug buttons the clicked view is not
        // passed on to the activity.
        target.onClickBack();
      }
    });
  }

  /**
   * unbind reverses only the field half of bind: it writes null into each field that bind
   * assigned, in the same order, so the activity no longer refers to those views. Listeners
   * attached in bind are left on their views, and the back view has no line here because bind
   * stores no field for it.
   */
  @Override public void unbind(T target) {
    // target should be the instance that bind filled. unbind does not check whether bind ever ran
    // or finished; it writes null to each field regardless.
    target.waveView = null;
    target.waveView2 = null;
    target.layoutTipsStart = null;
    target.gearView = null;
    target.layoutDrop = null;
    target.tvImmTips1 = null;
    target.tvImmTips2 = null;
    target.tvImmTips3 = null;
    target.imgSky = null;
    target.pagerBottom = null;
    target.svBreathFace = null;
    target.ivBreathMenuUp = null;
    target.ivBreathMenuDown = null;
    target.tvHeartDetectorHeartRate = null;
    target.tvTips = null;
    target.frameSurface = null;
    target.layoutDetector = null;
    target.layoutDropMain = null;
    target.indicatorBreathePanel = null;
    target.imgPlane = null;
    target.imgBalloonB = null;
    target.imgBalloonR = null;
    target.imgBalloonY = null;
    target.imgCloud1 = null;
    target.imgCloud2 = null;
    target.imgCloud3 = null;
    target.layoutBridge = null;
    target.layoutGround = null;
    target.imgWinnower2 = null;
    target.layoutCityForground = null;
    target.layoutCityMidGround = null;
    target.layoutCityBackground = null;
    target.imgCityWheel = null;
    target.layoutIceberg = null;
    target.layoutSea = null;
    target.layoutSeaFish = null;
    target.layoutSeaFish2 = null;
    target.imgBoat = null;
    target.imgSea = null;
    target.imgBridge = null;
    target.snowView = null;
    target.layoutDropSum = null;
    target.imgBreathePanelButtonIcon = null;
    target.layoutPanel = null;
    target.charView = null;
    target.imgIce = null;
    target.imgGround = null;
    target.imgCityForeground = null;
    target.imgCityMidground = null;
    target.imgCityBackground = null;
    target.imgCloud = null;
    target.imgCloudmid = null;
    target.imgCloudmid2 = null;
    target.imgHourGlass = null;
    target.layoutDebugBr = null;
    target.layoutDebugHbr = null;
    target.layoutDebugHrv = null;
    target.rgDebugHrv = null;
    target.tvFinishTips = null;
    target.layoutNumber = null;
    target.layoutDrag = null;
    target.layoutPlane = null;
    target.imgGuanchaFinish = null;
    target.imgGuanchaFinishBg = null;
    target.imgJianmoFinish = null;
    target.imgJianmoFinishBg = null;
    target.imgTiaojieFinish = null;
    target.imgTiaojieFinishBg = null;
    target.imgTuozhanFinish = null;
    target.imgTuozhanFinishBg = null;
    target.layoutPanel1Buttons = null;
    target.imgStartLogo = null;
    target.imgBreathHerat = null;
    // The debug buttons and text fields are cleared like any other field; their click listeners
    // are not touched here.
    target.btImmDebugBrMinus1 = null;
    target.btImmDebugBrMinus5 = null;
    target.etImmDebugBr = null;
    target.btImmDebugBrPlus1 = null;
    target.btImmDebugBrPlus5 = null;
    target.btImmDebugHbrMinus1 = null;
    target.btImmDebugHbrMinus5 = null;
    target.etImmDebugHbr = null;
    target.btImmDebugHbrPlus1 = null;
    // Last of the fields. Keep this list in step with bind, since a field bound there but not
    // listed here would keep its view after unbind.
    target.btImmDebugHbrPlus5 = null;
  }
}
