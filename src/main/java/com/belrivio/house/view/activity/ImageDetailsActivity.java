package com.belrivio.house.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belrivio.house.R;
import com.belrivio.house.adapter.viewpager.NewMainViewPagerAdapter;
import com.belrivio.house.databinding.ActivityImageDetailsBinding;
import com.belrivio.house.view.base.BaseActivity;
import com.belrivio.house.view.fragment.FragmentImageDetails;

import java.util.ArrayList;

/**
 * 查看大图: one FragmentImageDetails page per URL of the extra "info", starting at "index".
 */
public class ImageDetailsActivity extends BaseActivity {
    private ActivityImageDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_details);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The extra "info" must be present, since the loop runs over the list it holds.
        for (CharSequence url : getIntent().getCharSequenceArrayListExtra("info")) {
            FragmentImageDetails fragment = new FragmentImageDetails();
            // The fragment reads the URL when its activity is created, so it is set before the pager
            // attaches it.
            fragment.setImage(url);
            fragments.add(fragment);
        }
        NewMainViewPagerAdapter adapter = new NewMainViewPagerAdapter(getSupportFragmentManager());
        adapter.setData(fragments, new ArrayList<String>());
        binding.viewPager.setAdapter(adapter);
        // Called after setAdapter, because before that the pager has no pages to move to. The
        // default 0 opens the first image.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
