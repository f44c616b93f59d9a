/*
 * Shows a swipeable gallery of cards kept in a Realm database, one ItemFragment per card, filtered
 * by a row of category tabs that mirrors a three-column tag grid. Picking a tab or grid tag, or
 * paging to the tenth card of a batch, runs getDatasByTag, which chooses the all-cards, favorites
 * or single-category request. Each response is written to Realm, and the gallery adapter is
 * rebuilt from a fresh query. The fields isFinishLoad, isLoadMore, currentPos, lastPos and
 * pageIndex are shared by every request path and keep the paging consistent. Share buttons open a
 * dated card dialog, then a delayed handler message captures that dialog to a PNG and passes the
 * file to the chosen SHARE_MEDIA target.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.card;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenvitor.xcuilibrary.view.RotateImageView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.PlaceholderFragment;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.CardModel;
import com.zenvitor.xinchao.stressandroid.model.result.CardTag;
import com.zenvitor.xinchao.stressandroid.model.result.EncyclopediaModel;
import com.zenvitor.xinchao.stressandroid.model.result.EncyclopediaModel2;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.adapter.ScalePageTransformer;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.EncyclopediaTagsAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.FragmentListPagerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.GalleryViewPager;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.ViewPagerFixed;
import com.zenvitor.xinchao.stressandroid.ui.fragment.ItemFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;
import com.shuhao.uiimageview.UIImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EncyclopediaActivity extends BaseHandlerFragmentActivity {
    @BindView(R.id.layout_card_parent)
    LinearLayout cardParentLinearLayout;
    @BindView(R.id.commonTabLayout_encyclopedia)
    SlidingTabLayout commonTabLayout;
    @BindView(R.id.vp_encyclopedia)
    ViewPagerFixed viewPager;
    //放图的
    @BindView(R.id.view_pager)
    GalleryViewPager galleryViewPager;
    @BindView(R.id.encyclopedia_more)
    RotateImageView imgMore;
    @BindView(R.id.layout_tags_rv)
    LinearLayout layoutTagsRv;
    @BindView(R.id.rv_encyclopedia_tag)
    RecyclerView mEncyclopediaTagsRecyclerView;
    @BindView(R.id.iv_no_collect)
    UIImageView noCollectImageView;
    @BindView(R.id.tv_no_collect)
    TextView noCollectTextView;

    /**
     * Cards currently backing the gallery. Each query path (all cards, one category, favorites)
     * reassigns it, so its size is the bound checked before sharing.
     */
    private RealmResults<CardModel> cardModels;
    //默认的tab选项
    private String[] mTabEntities;
    /**
     * Tab-only adapter whose pages are placeholders. It is created once, when the tab pager has no
     * children yet.
     */
    private CardPagerAdapter emptyAdapter;

    //用于viewpager显示图片
    private FragmentListPagerAdapter adapter;
    /**
     * Page-0 response for all cards, holding both the tag list and the cards.
     */
    private EncyclopediaModel encyclopediaModel;
    /**
     * Response for later pages of all cards, which carries only a card list.
     */
    private EncyclopediaModel2 encyclopediaModel2;
    /**
     * Number of gallery pages after the last rebuild. On a load-more it becomes currentPos, so the
     * pager can return to the last card seen: with 20 cards loaded, lastPos is 20 and the rebuilt
     * pager calls setCurrentItem(19).
     */
    private int lastPos = 0;

    //当前选中的条目
    private int currentPos = -1;
    //当前选中的标签位置
    private int tagPosition = 0;
    /**
     * Time of the last accepted tap on the more button or on the empty tag area. Both handlers
     * share it, so taps on either that come within 600 ms of the previous accepted one are
     * dropped.
     */
    private long lastClickMore = 0;
    /**
     * True until getData sends its first request. That request is forced to page 0, so the tag
     * list and card set are replaced rather than appended.
     */
    private boolean isFirstLoad = true;
    /**
     * Set to true only by paging in the gallery. When true, the rebuilt pager jumps back to the
     * previous last card instead of the first one.
     */
    private boolean isLoadMore = false;
    /**
     * Request gate, false while a request is in flight and checked at the top of getDatasByTag.
     */
    private boolean isFinishLoad = true;

    /**
     * Reused argument template. Each fragment receives a copy, so later putInt calls do not change
     * the IDs of earlier fragments.
     */
    private Bundle bundle = new Bundle();

    private List<CardTag> cardTags = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tags from the latest page-0 response. When online they are appended after the built-in all
     * tag.
     */
    private List<CardTag> tempCardModels = new ArrayList<>();
    /**
     * Page number sent as p. It is derived from the cached card count with integer division by 10,
     * so 25 cached cards request page 2.
     */
    private int pageIndex;
    private EncyclopediaTagsAdapter tagAdapter = new EncyclopediaTagsAdapter();
    private GridLayoutManager manager;

    private Bitmap shareBitmap;
    private View shareView;
    private Dialog loadingDialog;
    /**
     * Message codes for the delayed share step; in handler each one selects a SHARE_MEDIA target.
     */
    private static final int MGS_SHARE_PHOTO_QQ = 0x0003;
    private static final int MGS_SHARE_PHOTO_WECHAT_MOMENT = 0x0004;
    private static final int MGS_SHARE_PHOTO_WECHAT = 0x0005;
    private static final int MGS_SHARE_PHOTO_QZONE = 0x0006;
    /**
     * Message code for the delayed reload posted after a grid tag is picked, so the request starts
     * 400 ms after the grid begins hiding.
     */
    private static final int UPDATE_CONTENT = 0x0007;
    private String savePath;

    @OnClick(R.id.ib_goBack)
    void goBack() {
        finish();
    }

    /**
     * Toggles the tag grid, debounced at 600 ms. Taps at 1000 ms and 1400 ms leave the second one
     * ignored, while a third at 1700 ms toggles again.
     */
    @OnClick(R.id.encyclopedia_more)
    void onClickListMore() {
        long now = System.currentTimeMillis();
        if (now - lastClickMore < 600) {
            return;
        }
        lastClickMore = now;

        if (layoutTagsRv.getVisibility() == View.VISIBLE) {
            hideTagLayout();
        } else {
            showTagLayout();
        }
    }

    /**
     * Shares the card on the gallery's current page. currentPos is -1 before any page is selected,
     * and it equals the card count right after a load-more begins, so taps in those states do
     * nothing.
     */
    @OnClick({R.id.layout_card_wechat_moment,
            R.id.layout_card_wechat,
            R.id.layout_card_qq,
            R.id.layout_card_qzone})
    void onClickShare(View view) {
        //当前item超出背景范围了,不能分享
        if (currentPos > -1 && currentPos < cardModels.size()) {
            switch (view.getId()) {
                case R.id.layout_card_wechat_moment:
                    showCardShareDialog(cardModels.get(currentPos).getImgurl(), MGS_SHARE_PHOTO_WECHAT_MOMENT);
                    break;
                case R.id.layout_card_wechat:
                    showCardShareDialog(cardModels.get(currentPos).getImgurl(), MGS_SHARE_PHOTO_WECHAT);
                    break;
                case R.id.layout_card_qq:
                    showCardShareDialog(cardModels.get(currentPos).getImgurl(), MGS_SHARE_PHOTO_QQ);
                    break;
                case R.id.layout_card_qzone:
                    showCardShareDialog(cardModels.get(currentPos).getImgurl(), MGS_SHARE_PHOTO_QZONE);
                    break;
            }
        }
    }

    /**
     * Tapping the area outside the tag grid closes it, under the same 600 ms debounce as the more
     * button.
     */
    @OnClick({R.id.tags_list_empty})
    void onClickTagsListEmpty() {
        long now = System.currentTimeMillis();
        if (now - lastClickMore < 600) {
            return;
        }
        lastClickMore = now;
        hideTagLayout();
    }

    /**
     * Listener with no body. Attaching it makes the view clickable, so taps on that view stop
     * there.
     */
    @OnClick(R.id.none_do)
    void noneDo() {
//        doNothing
    }

    /**
     * Runs delayed messages posted through handle. The current dialog is dismissed first for every
     * message. For share codes that dialog is the card dialog, whose inflated layout is still held
     * in shareView for the capture.
     */
    @Override
    protected void handler(int what) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        switch (what) {
            // The four share cases differ only in target. Each captures shareView's drawing cache,
            // writes it as a PNG under a fresh screenshot name and recycles the bitmap. It shares
            // only when the file exists, because savePic deletes the file on failure.
            case MGS_SHARE_PHOTO_WECHAT_MOMENT:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    // 获取屏幕截图
                    shareBitmap = shareView.getDrawingCache();
                    savePath = ScreenShotUtils.getScreenShotName();
                    //保存截图到本地
                    savePic(shareBitmap, new File(savePath));
                    //回收截图
                    shareBitmap.recycle();
                    //分享
                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, savePath, new ShareToastListener(this));
                }
                break;
            case MGS_SHARE_PHOTO_WECHAT:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    // 获取屏幕截图
                    shareBitmap = shareView.getDrawingCache();
                    savePath = ScreenShotUtils.getScreenShotName();
                    //保存截图到本地
                    savePic(shareBitmap, new File(savePath));
                    //回收截图
                    shareBitmap.recycle();
                    //分享
                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.WEIXIN, savePath, new ShareToastListener(this));
                }
                break;
            case MGS_SHARE_PHOTO_QQ:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    // 获取屏幕截图
                    shareBitmap = shareView.getDrawingCache();
                    savePath = ScreenShotUtils.getScreenShotName();
                    //保存截图到本地
                    savePic(shareBitmap, new File(savePath));
                    //回收截图
                    shareBitmap.recycle();
                    //分享
                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.QQ, savePath, new ShareToastListener(this));
                }
                break;
            case MGS_SHARE_PHOTO_QZONE:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    // 获取屏幕截图
                    shareBitmap = shareView.getDrawingCache();
                    savePath = ScreenShotUtils.getScreenShotName();
                    //保存截图到本地
                    savePic(shareBitmap, new File(savePath));
                    //回收截图
                    shareBitmap.recycle();
                    //分享
                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.QZONE, savePath, new ShareToastListener(this));
                }
                break;
            // Reload after a grid tag pick. isLoadMore is cleared so the gallery starts at the
            // first card of the chosen tag.
            case UPDATE_CONTENT:
                isLoadMore = false;
                getDatasByTag(tagPosition);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
    }

    /**
     * In immersive mode, content is pushed below the status bar. The card area moves down by the
     * stored statusBarHeight (50 px by default), and the tag grid and more button move a further
     * 44 dp. Example: a 60 px bar at density 3 gives 60 + 132 = 192 px.
     */
    @Override
    protected void initView() {
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardParentLinearLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            cardParentLinearLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutTagsRv.getLayoutParams();
            layoutParams1.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50)
                    + CommonUtils.dip2px(this, 44);
            layoutTagsRv.setLayoutParams(layoutParams1);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) imgMore.getLayoutParams();
            layoutParams2.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50)
                    + CommonUtils.dip2px(this, 44);
            imgMore.setLayoutParams(layoutParams2);
        }
        // Tall-aspect screens are handled after the immersive block and overwrite its margins,
        // using offsets of 8 dp and 52 dp instead.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardParentLinearLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50)
                    + CommonUtils.dip2px(this, 8);
            cardParentLinearLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutTagsRv.getLayoutParams();
            layoutParams1.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50)
                    + CommonUtils.dip2px(this, 52);
            layoutTagsRv.setLayoutParams(layoutParams1);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) imgMore.getLayoutParams();
            layoutParams2.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50)
                    + CommonUtils.dip2px(this, 52);
            imgMore.setLayoutParams(layoutParams2);
        }
        CommonUtils.changeStatusLightTextColor(this, true);
        //GridLayoutManager
        manager = new GridLayoutManager(this, 3);
        // The tag grid shows three tags per row.
        mEncyclopediaTagsRecyclerView.setLayoutManager(manager);
        mEncyclopediaTagsRecyclerView.setAdapter(tagAdapter);
        // Sets up the gallery pager before any data arrives.
        initCardModels();
    }

    @Override
    protected void setListener() {
        galleryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPos = i;
                // Loads the next batch only when the selected page is the last one and its index
                // ends in 9, which means the list holds a multiple of ten. With 20 cards,
                // selecting page 19 gives 19 % 10 == 9 and 20 == size, so page 2 is requested.
                // With 23 cards no load ever fires.
                if (i % 10 == 9 && i + 1 == cardModels.size()) {
                    isLoadMore = true;
                    getDatasByTag(tagPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // A grid tag pick syncs the grid highlight, tagPosition and the tab strip, then closes the
        // grid and posts a reload delayed by 400 ms.
        tagAdapter.setOnItemClickListener((view, position) -> {
            tagAdapter.setSelectedId(position);
            tagPosition = position;
            commonTabLayout.setCurrentTab(position);
            hideTagLayout();
            handle(UPDATE_CONTENT, 400);
        });
        // Tab selection reloads at once, starting from the first card, and keeps the grid
        // highlight in step.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tagPosition = position;
                tagAdapter.setSelectedId(position);
                isLoadMore = false;
                getDatasByTag(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Online, cached cards are wiped from the default Realm so the page-0 response rebuilds the
     * set. Offline, the cache is shown at once. Either way the current tag is then requested, and
     * the gate lets it through because no request has run yet.
     */
    @Override
    protected void initBusinessLogic() {
        if (NetworkUtils.isConnected(this)) {
            Realm.getDefaultInstance().executeTransaction(realm1 -> realm1.where(CardModel.class).findAll().deleteAllFromRealm());
        } else {
            queryRealm();
        }
        getDatasByTag(tagPosition);
        //暂无收藏内容
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.collect_no), noCollectImageView);
    }

    /**
     * Opening and closing both animate over 500 ms. The more arrow rotates to 180 degrees when
     * open and back to 0 when closed.
     */
    private void showTagLayout() {
        imgMore.setDegreeAnim(180);
        showView(layoutTagsRv, 500);
    }

    private void hideTagLayout() {
        imgMore.setDegreeAnim(0);
        hideView(layoutTagsRv, 500);
    }

    /**
     * Builds the tab titles. Index 0 is always the local all tag (id -1), which getDatasByTag
     * treats as the all-cards request. The remaining tags come from Realm sorted by descending id
     * when offline, or from the latest page-0 response when online.
     */
    private void initSlidingTabLayout() {
        cardTags.clear();
        //添加全部标签
        CardTag other = new CardTag();
        other.setClass_name("全部");
        other.setId(-1);
        other.setType(1);
        cardTags.add(other);
        /*无网络连接使用本地已有数据*/
        if (!NetworkUtils.isConnected(this)) {
            cardTags.addAll(realm.where(CardTag.class).findAllSorted("id", Sort.DESCENDING));
        } else {
            cardTags.addAll(tempCardModels);
        }
        if (cardTags.size() > 0) {
            mTabEntities = new String[cardTags.size()];
            for (int i = 0; i < cardTags.size(); i++) {
                mTabEntities[i] = cardTags.get(i).getClass_name();
            }
            //如果是第一次加载,直接加载
            if (viewPager.getChildCount() == 0) {
                // The tab count is fixed when this adapter is built. Later calls only notify the
                // existing adapter and the tab strip.
                emptyAdapter = new CardPagerAdapter(getSupportFragmentManager(), mTabEntities.length);
                viewPager.setAdapter(emptyAdapter);
                commonTabLayout.setViewPager(viewPager, mTabEntities);
            } else {
                //如果不是第一次加载
                emptyAdapter.notifyDataSetChanged();
                commonTabLayout.notifyDataSetChanged();
            }
        }
    }

    /**
     * The tag grid shares the tabs' list, so a grid position and a tab position refer to the same
     * tag.
     */
    private void initTagsLayout() {
        tagAdapter.setData(cardTags);
    }

    /**
     * Requests one page of all cards. The first call always asks for page 0; later calls derive
     * the page from the cached total, so 30 cards give page 3.
     */
    private void getData() {
        if (!isFirstLoad) {
            cardModels = realm.where(CardModel.class).findAll();
            pageIndex = cardModels.size() / 10;
        } else {
            isFirstLoad = false;
            pageIndex = 0;
        }

        String url = ServerConfig.getReleaseServer() + "card/getAllCard";
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(pageIndex));
        HttpUtils.getByMap(this, url, map, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isFinishLoad = true;
                // If the failure left a Realm transaction open, it is rolled back so later writes
                // can begin.
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // A non-success status only reopens the gate; nothing is written or rebuilt.
                if (jsonResult.getStatus() != 1) {
                    isFinishLoad = true;
                    return;
                }
                // Later pages carry only cards, which are merged by key. Page 0 carries tags and
                // cards: the cached tags are deleted and replaced, and the cards are upserted.
                if (pageIndex > 0) {
                    encyclopediaModel2 = JSON.parseObject(jsonResult.getData().toString(), EncyclopediaModel2.class);
                    EncyclopediaActivity.this.realm.executeTransaction(this::insertCardList);
                } else {
                    encyclopediaModel = JSON.parseObject(jsonResult.getData().toString(), EncyclopediaModel.class);
                    tempCardModels.clear();
                    tempCardModels.addAll(encyclopediaModel.getClass_list());
                    EncyclopediaActivity.this.realm.executeTransaction(this::replaceCardsAndTags);
                }
                // After either write, the gallery, tabs and tag grid are rebuilt from the full
                // cached card set.
                queryRealm();
                isFinishLoad = true;
            }

            private void insertCardList(Realm realm1) {
                realm1.insertOrUpdate(encyclopediaModel2.getCard_list());
            }

            private void replaceCardsAndTags(Realm realm1) {
                realm1.where(CardTag.class).findAll().deleteAllFromRealm();
                realm1.insertOrUpdate(encyclopediaModel.getCard_list());
                realm1.insertOrUpdate(encyclopediaModel.getClass_list());
            }
        });
    }

    /**
     * Rebuilds the gallery from every cached card, whatever tag is selected, then refreshes the
     * tabs and the grid. A new adapter is attached each time. lastPos records the page count, so a
     * load-more lands on currentPos - 1, the last card before the new batch.
     */
    private void queryRealm() {
        fragments.clear();
        cardModels = realm.where(CardModel.class).findAll();
        for (CardModel cardModel : cardModels) {
            bundle.putInt("ID", cardModel.getId());
            ItemFragment itemFragment = new ItemFragment();
            itemFragment.setArguments(new Bundle(bundle));
            fragments.add(itemFragment);
        }
        adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        galleryViewPager.setAdapter(adapter);
        adapter.setDatas(fragments);
        lastPos = fragments.size();
        if (isLoadMore) {
            galleryViewPager.setCurrentItem(currentPos - 1);
        }
        initSlidingTabLayout();
        initTagsLayout();
    }

    //图片变换处理
    private void initCardModels() {
        // The gallery shows its neighbours with a 10 dp gap, keeps three pages alive on each side
        // and scales pages through ScalePageTransformer. The adapter starts without fragments
        // until a query fills it.
        cardModels = realm.where(CardModel.class).findAll();
        adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        galleryViewPager.setAdapter(adapter);
        galleryViewPager.setPageMargin(CommonUtils.dip2px(this, 10));
        galleryViewPager.setOffscreenPageLimit(3);
        galleryViewPager.setCurrentItem(0);
        ScalePageTransformer scalePageTransformer = new ScalePageTransformer();
        galleryViewPager.setPageTransformer(false, scalePageTransformer);
    }

    /**
     * Writes the bitmap as a PNG, creating parent folders first; PNG is lossless, so the quality
     * value is ignored. A failed compress or an IOException deletes the file, which is how handler
     * knows to skip sharing. A null file does nothing.
     */
    private void savePic(Bitmap b, File picFile) {
        if (picFile == null) {
            return;
        }
        if (!picFile.getParentFile().exists()) {
            picFile.getParentFile().mkdirs();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(picFile);
            boolean ok = b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            if (!ok) picFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
            picFile.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Drives only the tab strip. It reports count pages and fills each one with
     * PlaceholderFragment.getInstance(), so swiping tabs loads no card content.
     */
    private class CardPagerAdapter extends FragmentPagerAdapter {
        int count;

        CardPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return PlaceholderFragment.getInstance();
        }
    }

    /**
     * Builds the share dialog, a dated layout holding the card image. It is shown only after the
     * image loads. The success callback then schedules the capture 1000 ms later and points
     * shareView at this layout. The new dialog replaces loadingDialog, which handler later
     * dismisses.
     */
    private void showCardShareDialog(String imgUrl, int type) {
        showLoadingDialog();
        final View layout = View.inflate(this, R.layout.layout_card_share, null);
        loadingDialog = new Dialog(this, R.style.loading_dialog);//创建Dialog并设置样式主题
        Window window = loadingDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        loadingDialog.setContentView(layout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)); //设置布局
        ImageView cardImageView = layout.findViewById(R.id.dw_card);
        ImageView loadingImage = layout.findViewById(R.id.iv_loading);
        TextView yearTextView = layout.findViewById(R.id.tv_year);
        TextView monthTextView = layout.findViewById(R.id.tv_month);
        TextView dateTextView = layout.findViewById(R.id.tv_date);
        TextView dayOfWeekTextView = layout.findViewById(R.id.tv_day_of_week);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        yearTextView.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        // Calendar.MONTH is zero-based, hence the +1, followed by two-digit padding: March gives 2
        // + 1 = 3, shown as 03, and November shows 11. The day of the month is padded the same
        // way.
        monthTextView.setText(calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : "" + (calendar.get(Calendar.MONTH) + 1));
        dateTextView.setText(calendar.get(Calendar.DATE) < 10 ? "0" + calendar.get(Calendar.DATE) : "" + calendar.get(Calendar.DATE));
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                dayOfWeekTextView.setText("Sun.");
                break;
            case Calendar.MONDAY:
                dayOfWeekTextView.setText("Mon.");
                break;
            case Calendar.TUESDAY:
                dayOfWeekTextView.setText("Tues.");
                break;
            case Calendar.WEDNESDAY:
                dayOfWeekTextView.setText("Wed.");
                break;
            case Calendar.THURSDAY:
                dayOfWeekTextView.setText("Thur.");
                break;
            case Calendar.FRIDAY:
                dayOfWeekTextView.setText("Fri.");
                break;
            case Calendar.SATURDAY:
                dayOfWeekTextView.setText("Sat.");
                break;
        }
        loadingDialog.setCanceledOnTouchOutside(true);
        // BadTokenException is caught because the image may arrive after the activity's window is
        // gone.
        ImageLoader.loadImageByListener(this, imgUrl, new ImageLoadListener() {
            @Override
            public void loadSuccess(Drawable drawable) {
                try {
                    dismissLoadingDialog();
                    loadingImage.setVisibility(View.GONE);
                    loadingDialog.show();
                    handle(type, 1000);
                    shareView = layout;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void loadFail() {
                // On failure the dialog is never shown and no share message is posted.
                dismissLoadingDialog();
            }
        }, cardImageView);
    }

    /*根据标签进行分类*/
    private void getDatasByTag(int position) {
        // Only one request runs at a time. This flag stays false until a response reaches onNext
        // or onError, or until the not-logged-in collection path resets it. Every call made in the
        // meantime is dropped.
        if (!isFinishLoad) {
            return;
        }
        isFinishLoad = false;
        // A load-more keeps the position at the old end of the list; any other reload starts at
        // the first card.
        if (isLoadMore) {
            currentPos = lastPos;
        } else {
            currentPos = 0;
        }
        /*全部标签*/
        if (position == 0) {
            noCollectImageView.setVisibility(View.INVISIBLE);
            noCollectTextView.setVisibility(View.INVISIBLE);
            getData();
        } else if (cardTags.get(position).getClass_type().equals("CARD_COLLECTION")) {
            /*收藏夹内容分类*/
            getCollectionData();
        } else {
            // Single-category path. The page comes from this category's cached count, so 12 cached
            // cards with class id 7 request p=1 with class_id=7.
            noCollectImageView.setVisibility(View.INVISIBLE);
            noCollectTextView.setVisibility(View.INVISIBLE);
            /*普通分类数据*/
            cardModels = realm.where(CardModel.class).equalTo("class_id", cardTags.get(position).getId()).findAll();
            pageIndex = cardModels.size() / 10;
            String url = ServerConfig.getReleaseServer() + "card/getFindCard";
            Map<String, String> map = new HashMap<>();
            map.put("p", String.valueOf(pageIndex));
            map.put("class_id", String.valueOf(cardTags.get(position).getId()));
            HttpUtils.getByMap(this, url, map, null, new AuthCheckSubscriber(this) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isFinishLoad = true;
                    if (realm != null && realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }

                @Override
                public void onNext(JsonResult jsonResult) {
                    super.onNext(jsonResult);
                    // The gate reopens before the status check, so a failed status still lets the
                    // next request through.
                    isFinishLoad = true;
                    if (jsonResult.getStatus() != 1) {
                        return;
                    }
                    // Realm parses the data field as a JSON array of cards and upserts it. The
                    // category is then re-queried and the gallery rebuilt, while the tabs and grid
                    // are left as they are.
                    EncyclopediaActivity.this.realm.executeTransaction(realm -> createCards(jsonResult, realm));
                    cardModels = realm.where(CardModel.class).equalTo("class_id", cardTags.get(position).getId()).findAll();
                    fragments.clear();
                    for (CardModel cardModel : cardModels) {
                        bundle.putInt("ID", cardModel.getId());
                        ItemFragment itemFragment = new ItemFragment();
                        itemFragment.setArguments(new Bundle(bundle));
                        fragments.add(itemFragment);
                    }
                    adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
                    adapter.setDatas(fragments);
                    lastPos = fragments.size();
                    galleryViewPager.setAdapter(adapter);
                    if (isLoadMore) {
                        galleryViewPager.setCurrentItem(currentPos - 1);
                    }
                }

                private void createCards(JsonResult jsonResult, Realm realm) {
                    realm.createOrUpdateAllFromJson(CardModel.class, jsonResult.getData().toString());
                }
            });
        }
    }

    private void getCollectionData() {
        // The page number and the empty hint come from the cached favorites until the response
        // replaces them.
        cardModels = realm.where(CardModel.class).equalTo("fav", 1).findAll();
        pageIndex = cardModels.size() / 10;
        noCollectImageView.setVisibility(cardModels.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        noCollectTextView.setVisibility(cardModels.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        String url = ServerConfig.getReleaseServer() + "card/getAllCollection";
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(pageIndex));
        // Without a logged-in member no request is sent. The gate reopens and the gallery is
        // cleared to an empty adapter, and the hint keeps the state set from the cache.
        if (BaseApplicationLike.getInstance().getMember() == null) {
            isFinishLoad = true;
            fragments.clear();
            adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
            galleryViewPager.setAdapter(adapter);
            adapter.setDatas(fragments);
            return;
        }
        HttpUtils.getByMap(this, url, map, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isFinishLoad = true;
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // As in the category path, the gate reopens even when the status is a failure.
                isFinishLoad = true;
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                EncyclopediaActivity.this.realm.executeTransaction(realm -> createCards(jsonResult, realm));
                // Favorites are the cached cards with fav == 1. The empty hint is recomputed from
                // the refreshed set after the pager is rebuilt.
                cardModels = realm.where(CardModel.class).equalTo("fav", 1).findAll();
                fragments.clear();
                for (CardModel cardModel : cardModels) {
                    bundle.putInt("ID", cardModel.getId());
                    ItemFragment itemFragment = new ItemFragment();
                    itemFragment.setArguments(new Bundle(bundle));
                    fragments.add(itemFragment);
                }
                adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
                galleryViewPager.setAdapter(adapter);
                adapter.setDatas(fragments);
                lastPos = fragments.size();
                if (isLoadMore) {
                    galleryViewPager.setCurrentItem(currentPos - 1);
                }
                noCollectImageView.setVisibility(cardModels.size() > 0 ? View.INVISIBLE : View.VISIBLE);
                noCollectTextView.setVisibility(cardModels.size() > 0 ? View.INVISIBLE : View.VISIBLE);
            }

            private void createCards(JsonResult jsonResult, Realm realm) {
                realm.createOrUpdateAllFromJson(CardModel.class, jsonResult.getData().toString());
            }
        });
    }

}
