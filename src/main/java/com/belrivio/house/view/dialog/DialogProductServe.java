/*
 * Shows a list of product service entries in a bottom sheet of fixed height, using
 * ProductServeAdapter over a vertical RecyclerView. The list comes in through the constructor and
 * is bound in onCreate. Both the close icon and the confirm button just dismiss the sheet.
 */
package com.belrivio.house.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.ProductServeAdapter;
import com.belrivio.house.databinding.DialogProductServeBinding;
import com.belrivio.house.entity.CommodityDetailsEntity;
import com.belrivio.house.tool.base.UntilScreen;

import java.util.ArrayList;

/**
 * 服务说明弹窗
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class DialogProductServe extends Dialog {

    // Set only by the list constructor; onCreate inflates the layout with it.
    private Activity context;
    DialogProductServeBinding binding;
    ProductServeAdapter adapter;

    private ArrayList<CommodityDetailsEntity.ResultBean.ProductServeListModel> list;

    public DialogProductServe(Context context, int themeResId) {
        super(context, themeResId);
    }

    // The context must be an Activity, or the cast throws ClassCastException.
    public DialogProductServe(Context context, ArrayList<CommodityDetailsEntity.ResultBean.ProductServeListModel> list) {
        this(context, R.style.MyDialog);
        this.context = (Activity) context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike DialogPay, this sheet closes on Back and on taps outside it.
        setCancelable(true);//用户可否取消
        setCanceledOnTouchOutside(true);//是否 点击外部取消
        View view = View.inflate(context, R.layout.dialog_product_serve, null);//加载布局文件
        binding = DataBindingUtil.bind(view);
        setContentView(view);//通过Dialog.setContentView()方法显示出来

        // The list from the constructor goes straight to the adapter, so whatever was passed in,
        // null included, reaches it unchanged.
        adapter = new ProductServeAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setView() {

    }

    /**
     * 设置dialog显示位置在底部
     */
    @Override
    public void show() {
        // Runs after super.show(), which calls onCreate on the first show. The window spans the
        // screen width and takes a fixed height from UntilScreen.dip2px(500) instead of wrapping
        // its content.
        super.show();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = UntilScreen.getScreenHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = UntilScreen.dip2px(500);
        this.onWindowAttributesChanged(lp);
        this.setCanceledOnTouchOutside(true);
    }

    public interface OnPayReturn {
        void onResponse(String data);
    }
}
