/*
 * Shows the image paths that ImageUtils.getImagesPath returns in a four-column RecyclerView grid.
 * It pauses Fresco's image pipeline while the grid flings and resumes it when scrolling stops.
 * onCreate inflates the layout and fills the @Bind fields. initView and setListener both use
 * rvPhotoSelect, so they need ButterKnife.bind to have run first. The back button in the title bar
 * just finishes the activity.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.photo_select;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.ImageGridAdapter;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;

import java.util.List;

public class PhotoSelectActivity extends BaseHandlerActivity {


    ImageGridAdapter adapter;

    List<String> list;

    @Bind(R.id.rv_photo_select)
    RecyclerView rvPhotoSelect;

    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_select);
        // Until this call the @Bind fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int i) {

    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("选择图片");
        // The same list reference is handed to the adapter below, so the field and the adapter
        // share one list.
        list = ImageUtils.getImagesPath(this);

        adapter = new ImageGridAdapter(this, list);

        int spanCount = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        rvPhotoSelect.setLayoutManager(layoutManager);
        rvPhotoSelect.setAdapter(adapter);

    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {
        rvPhotoSelect.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Only settling (a fling) pauses and only idle resumes; SCROLL_STATE_DRAGGING
                    // matches no case, so a finger drag leaves the pipeline as it was.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        imagePause();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        imageResume();
                        break;
                }
            }
        });

        showLoadingDialog();
    }

    /**
     * Static because it acts only on the process-wide Fresco pipeline, not on this activity;
     * requests are held back until imageResume is called.
     */
    public static void imagePause() {
        final ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.pause();
    }

    public static void imageResume() {
        final ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.resume();
    }

}
