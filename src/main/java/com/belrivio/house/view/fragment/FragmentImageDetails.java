/*
 * Shows one image at full screen width; a tap closes the host activity, and a long press offers to
 * save the image to the device gallery. The owner must call setImage before the host activity is
 * created, because onActivityCreated reads imageUrl once to load the picture. When a save is
 * confirmed, Glide fetches the same URL again instead of reading the pixels from the view, then
 * converts the result to a bitmap and stores it.
 */
package com.belrivio.house.view.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrivio.house.R;
import com.belrivio.house.databinding.FragmentImageDetailsBinding;
import com.belrivio.house.tool.base.UntilBitmap;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.view.base.BaseFragment;
import com.belrivio.house.view.dialog.DialogDefault;

import java.util.Calendar;

public class FragmentImageDetails extends BaseFragment {

    private FragmentImageDetailsBinding binding;
    /**
     * Set only through setImage and null until then, so setImage has to run before
     * onActivityCreated for the first load to get a URL.
     */
    private String imageUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LoadImage(binding.img, imageUrl);
        binding.img.enable();

        // The cast holds only while the image view's parent in the layout is a LinearLayout; the
        // width is forced to the screen width so the image spans edge to edge whatever the layout
        // says.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.img.getLayoutParams();
        layoutParams.width = UntilScreen.getScreenWidth();
        binding.img.setLayoutParams(layoutParams);


        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A single tap finishes the whole host activity, not just this fragment.
                context.finish();
            }
        });

        binding.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new DialogDefault.Builder(context)
                        .setTitle("提示")
                        .setMessage("保存图片至本地相册？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The dialog is dismissed first, and the image is then requested
                                // again by URL, so Glide may serve it from its cache or fetch it
                                // anew.
                                Glide
                                        .with(context)
                                        .load(imageUrl)
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                Bitmap bitmap = UntilBitmap.drawableToBitmap(resource);
                                                // The file name passed is the current time in
                                                // milliseconds as a string.
                                                UntilBitmap.saveBitmap(context, bitmap, "" + Calendar.getInstance().getTimeInMillis());
                                                // Shown only when the resource arrives; a failed
                                                // load shows nothing, since onLoadFailed is not
                                                // overridden.
                                                Toast("保存成功");
                                            }
                                        });
                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
                // Returning true consumes the long press, so the tap listener that finishes the
                // activity does not also fire.
                return true;
            }
        });

    }

    public void setImage(CharSequence url) {
        // Converted at once, so a null url throws NullPointerException here.
        imageUrl = url.toString();
    }
}
