/*
 * Builds a city picker from three sources: the current city from the intent, the hot cities from a
 * string array in a three-column grid, and every city from a raw JSON resource that Gson reads
 * into SortModel items for SortAddressAdapter. All three routes end in selectCity, which posts a
 * plain String on the default EventBus and then finishes. Whoever wants the choice must subscribe
 * to Strings and look for the "LOCATION_" prefix.
 */
package com.belrivio.house.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.SortAddressAdapter;
import com.belrivio.house.databinding.ActivityLocationSearchBinding;
import com.belrivio.house.entity.SortModel;
import com.belrivio.house.view.base.BaseActivity;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市: the current city (extra "name"), the hot cities and all cities grouped by initial
 * letter. Tapping a city posts "LOCATION_" + city and closes the page.
 */
public class LocationSearchActivity extends BaseActivity {
    private ActivityLocationSearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_search);
        initView();
    }

    private void initView() {
        // Declared final so that the click listener can capture it; the same value fills both the
        // label and the posted event.
        final String name = getIntent().getStringExtra("name");
        binding.tvCurrent.setText("当前城市：" + name);
        binding.tvCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCity(name);
            }
        });

        // The grid shows the array's entries in resource order, one text per cell.
        BaseQuickAdapter<String, BaseViewHolder> hotAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_location_hot,
                Arrays.asList(getResources().getStringArray(R.array.location_hot_city))) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_my_city, item);
            }
        };
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The raw adapter's getItem returns Object, so the cast relies on the hot adapter
                // holding only Strings.
                selectCity((String) adapter.getItem(position));
            }
        });
        binding.rvHot.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvHot.setAdapter(hotAdapter);

        // res/raw/city.json is already sorted by letter, as SortAddressAdapter's headers need.
        List<SortModel> cityList = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.city)),
                new TypeToken<List<SortModel>>() {
                }.getType());
        SortAddressAdapter cityAdapter = new SortAddressAdapter(cityList);
        // This is a child-click listener rather than an item listener, so only the child views
        // that the adapter marks as clickable react to a tap.
        cityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectCity(((SortModel) adapter.getItem(position)).getName());
            }
        });
        binding.rvCity.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCity.setAdapter(cityAdapter);
    }

    private void selectCity(String city) {
        // For example, choosing 杭州 posts "LOCATION_杭州". The prefix separates this event from the
        // other String events that share the same bus.
        EventBus.getDefault().post("LOCATION_" + city);
        finish();
    }
}
