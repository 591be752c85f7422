/*
 * Hosts the home tab by itself and checks what it shows once loaded, where its taps lead, how the
 * float button reacts to scrolling, and what the module adapter does with an unknown list type.
 * The fragment's loaded data, mainDataEntity, is the reference for most checks. Each banner, icon,
 * module title and module child is found by walking the shown view tree for the view whose
 * image-loader tag holds that item's URL. Every load replaces the data object, so comparing
 * references shows whether a pull or a login fetched again.
 */
package com.belrivio.house.view.fragment.home;

import static com.belrivio.house.TestSupport.started;
import static com.belrivio.house.TestSupport.texts;
import static com.belrivio.house.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.adapter.recycleview.HomeModelAdapter;
import com.belrivio.house.entity.MainDataEntity;
import com.belrivio.house.entity.MainDataEntity.ResultBean.BktjBean;
import com.belrivio.house.view.activity.LocationSearchActivity;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.category.CategoryActivity;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;
import com.belrivio.house.view.activity.category.SearchProductActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab (MainFragment), hosted alone, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    private static MainFragment loaded() {
        MainFragment home = TestSupport.host(new MainFragment());
        // The like section only becomes visible after the home data has loaded, so every test
        // starts from a filled page.
        waitFor(() -> home.binding.viewLike.getVisibility() == View.VISIBLE);
        return home;
    }

    /** The shown view under root whose image ImageHelper was asked to load from url, or null. */
    private static View showing(View root, String url) {
        // Hidden subtrees are skipped, so views that are gone or hidden never match.
        if (!root.isShown()) return null;
        // The tag under image_loader_uri holds the URL the image helper was given for this view.
        // The search is depth first and returns the first match.
        if (url.equals(root.getTag(R.id.image_loader_uri))) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = showing(((ViewGroup) root).getChildAt(i), url);
            if (found != null) return found;
        }
        return null;
    }

    private static ViewPager pager(View banner) {
        // The banner's first child is its ViewPager.
        return (ViewPager) ((ViewGroup) banner).getChildAt(0);
    }

    @Test
    public void homeShowsEveryPartReloadsOnPullAndOnLogin() {
        MainFragment home = loaded();
        MainDataEntity.ResultBean result = home.mainDataEntity.getResult();
        assertEquals(3, pager(home.binding.bannerHeader).getAdapter().getCount());
        assertNotNull(showing(home.binding.bannerHeader, result.getBanner().get(0).getImgUrl()));
        // Eight icons are attached, and each shows its own icon image.
        for (int i = 0; i < 8; i++) {
            assertNotNull(showing(home.binding.rvIcon.getChildAt(i), result.getIcon().get(i).getIconImg()));
        }
        assertEquals(12, home.binding.rvModel.getChildCount());
        for (int i = 0; i < 12; i++) {
            BktjBean module = result.getBktj().get(i);
            View row = home.binding.rvModel.getChildAt(i);
            // Each row's view type is the module's listType, and a title image shows exactly when
            // the module's title is non-empty.
            assertEquals(module.getListType(), home.binding.rvModel.getChildViewHolder(row).getItemViewType());
            assertEquals(!module.getModelTitle().isEmpty(), showing(row, module.getModelTitle()) != null);
            // the first two children (a banner or a sideways list attaches only the pages in view)
            for (int j = 0; j < Math.min(2, module.getHomePageBktjListVOList().size()); j++) {
                assertNotNull(showing(row, module.getHomePageBktjListVOList().get(j).getThumbUrl()));
            }
        }
        // Prices appear in both forms, with a thousands comma and with two decimals.
        assertTrue(texts(home.binding.rvModel).containsAll(List.of("北欧布艺三人沙发", "￥2,999", "￥3999.00")));
        assertEquals(View.VISIBLE, home.binding.ivHeaderTwo.getVisibility());
        assertEquals(View.VISIBLE, home.binding.ivFloat.getVisibility());
        assertEquals(11, home.binding.rvLike.getChildCount());
        assertTrue(texts(home.binding.rvLike).containsAll(List.of("简约实木双人床", "包邮", "热卖", "￥3,299")));
        // Logged out, the message badge is gone.
        assertEquals(View.GONE, home.binding.tvMsgNum.getVisibility());

        MainDataEntity first = home.mainDataEntity;
        home.binding.swipe.autoRefresh();
        // The header shows the refreshing text while the pull refresh runs.
        assertTrue(texts(home.binding.swipe).contains("正在刷新..."));
        // Done when the data object is a new one and the refreshing text is gone.
        waitFor(() -> home.mainDataEntity != first && !texts(home.binding.swipe).contains("正在刷新..."));

        MainDataEntity second = home.mainDataEntity;
        TestSupport.login("13800000001", "abc12345");
        // The badge shows the unread count right after login, and a fresh home load follows it.
        assertEquals("2", home.binding.tvMsgNum.getText().toString());
        assertEquals(View.VISIBLE, home.binding.tvMsgNum.getVisibility());
        waitFor(() -> home.mainDataEntity != second);
    }

    @Test
    public void tapsJumpByTheirCodes() {
        MainFragment home = loaded();
        MainDataEntity.ResultBean result = home.mainDataEntity.getResult();
        // banner: raw codes 1 product, 2 web page, 3 category
        pager(home.binding.bannerHeader).setCurrentItem(1, false);
        showing(home.binding.bannerHeader, result.getBanner().get(0).getImgUrl()).performClick();
        started(CommodityDetailsActivity.class, "id", "1001");
        showing(home.binding.bannerHeader, result.getBanner().get(1).getImgUrl()).performClick();
        started(WebViewActivity.class, "url", "https://h5.shop.example/index.html#/activity/spring");
        showing(home.binding.bannerHeader, result.getBanner().get(2).getImgUrl()).performClick();
        started(CategoryActivity.class, "categoryId", "111", "categoryName", "沙发");
        // icons, header image, float button: remapped codes 0 product, 1 category, 2 web page, -1 none
        home.binding.rvIcon.getChildAt(0).performClick();
        started(CategoryActivity.class, "categoryId", "111", "categoryName", "沙发");
        home.binding.rvIcon.getChildAt(4).performClick();
        started(CommodityDetailsActivity.class, "id", "2001");
        home.binding.rvIcon.getChildAt(5).performClick();
        started(WebViewActivity.class, "url", "https://h5.shop.example/index.html#/activity/sale");
        home.binding.rvIcon.getChildAt(7).performClick();
        // Icon 7 carries code -1, so tapping it starts nothing.
        assertNull(TestSupport.nextStarted());
        home.binding.ivHeaderTwo.performClick();
        started(CategoryActivity.class, "categoryId", "121", "categoryName", "卧室焕新");
        home.binding.ivFloat.performClick();
        started(WebViewActivity.class, "url", "https://h5.shop.example/index.html#/activity/newcomer");
        // module titles raw, module children remapped
        BktjBean living = result.getBktj().get(3);
        showing(home.binding.rvModel, living.getModelTitle()).performClick();
        started(WebViewActivity.class, "url", "https://h5.shop.example/index.html#/activity/living");
        // Module 1's title goes straight to a category.
        showing(home.binding.rvModel, result.getBktj().get(1).getModelTitle()).performClick();
        started(CategoryActivity.class, "categoryId", "211", "categoryName", "四件套");
        showing(home.binding.rvModel, living.getHomePageBktjListVOList().get(1).getThumbUrl()).performClick();
        started(CategoryActivity.class, "categoryId", "112", "categoryName", "茶几");
        showing(home.binding.rvModel, living.getHomePageBktjListVOList().get(2).getThumbUrl()).performClick();
        started(CommodityDetailsActivity.class, "id", "1002");
        // products, search box, message icon
        ((RecyclerView) home.binding.rvModel.getChildAt(2).findViewById(R.id.rv_model_product)).getChildAt(1).performClick();
        // The second entry in module 2's nested product list.
        started(CommodityDetailsActivity.class, "id", "1002");
        home.binding.rvLike.getChildAt(2).performClick();
        started(CommodityDetailsActivity.class, "id", "1003");
        home.binding.viewSearch.performClick();
        started(SearchProductActivity.class);
        home.binding.ivMsg.performClick();
        started(WebViewActivity.class, "url", "https://h5.example/index.html#/notice/home");
        // the city picker's choice comes back and shows
        home.binding.tvLocation.performClick();
        // The picker is launched from the intent the tap started, which carries the current city
        // 全国 under name. Choosing the second hot city sends 上海 back to the label.
        LocationSearchActivity cities = TestSupport.launch(LocationSearchActivity.class, started(LocationSearchActivity.class, "name", "全国"));
        ((RecyclerView) cities.findViewById(R.id.rv_hot)).getChildAt(1).performClick();
        assertEquals("上海", home.binding.tvLocation.getText().toString());
    }

    @Test
    public void floatButtonSlidesOutScrollingDownAndBackScrollingUp() {
        MainFragment home = loaded();
        // The float button's slid-out offset along x is dp_40.
        float out = home.getResources().getDimension(R.dimen.dp_40);
        // Scrolling down to 300 slides the button out.
        home.binding.scrollView.scrollTo(0, 300);
        waitFor(() -> home.binding.ivFloat.getTranslationX() == out);
        // travel back of 30 or less keeps it out
        home.binding.scrollView.scrollTo(0, 270);
        // The condition holds from the start, so this only lets pending work settle before the
        // check that the button stayed out after 30 of travel back.
        TestSupport.waitFor(() -> true);
        assertEquals(out, home.binding.ivFloat.getTranslationX(), 0f);
        // Another 70 back, 100 in all from 300, is past the 30 limit and slides the button back to
        // 0.
        home.binding.scrollView.scrollTo(0, 200);
        waitFor(() -> home.binding.ivFloat.getTranslationX() == 0f);
    }

    @Test
    public void unknownModuleTypeGivesABlankRow() {
        // Two modules: listType 99 with a title image and a child image, and listType 1 with no
        // title and the same child image.
        List<BktjBean> modules = new Gson().fromJson("[{\"listType\":99,\"modelTitle\":\"" + TestSupport.SERVER.baseUrl() + "img/t.png\","
                + "\"homePageBktjListVOList\":[{\"thumbUrl\":\"" + TestSupport.SERVER.baseUrl() + "img/a.png\"}]},"
                + "{\"listType\":1,\"modelTitle\":\"\",\"homePageBktjListVOList\":[{\"thumbUrl\":\"" + TestSupport.SERVER.baseUrl() + "img/a.png\"}]}]",
                new TypeToken<List<BktjBean>>() {
                }.getType());
        AppCompatActivity activity = TestSupport.launch(AppCompatActivity.class, null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts on an empty list and is filled through setNewDatas in a plain
        // activity, so no home data is involved.
        HomeModelAdapter adapter = new HomeModelAdapter(activity, new ArrayList<>());
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setNewDatas(modules);
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        // The unknown type's row shows neither its child image nor its title image, while the
        // type-1 row shows the child.
        assertNull(showing(list.getChildAt(0), TestSupport.SERVER.baseUrl() + "img/a.png"));
        assertNull(showing(list.getChildAt(0), TestSupport.SERVER.baseUrl() + "img/t.png"));
        assertNotNull(showing(list.getChildAt(1), TestSupport.SERVER.baseUrl() + "img/a.png"));
    }
}
