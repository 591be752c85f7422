/*
 * Gives typed access to the ten named views of the activity_search_product layout. These are a
 * cancel button, an EditTextWithDel, a delete icon, a RelativeLayout, a RecyclerView, a
 * ScrollView, two TagListViews and the two LinearLayouts named viewHis and viewHot. The inflate
 * overloads build the tree from the layout and bind wraps an existing one. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to those with one, and those pass this
 * layout's id to ViewDataBinding. The fields are final and set only by the constructor.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.EditTextWithDel;
import com.belrivio.house.view.custom.tagGroup.TagListView;

public abstract class ActivitySearchProductBinding extends ViewDataBinding {

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditTextWithDel etText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TagListView taglistHis;

  @NonNull
  public final TagListView taglistHot;

  @NonNull
  public final LinearLayout viewHis;

  @NonNull
  public final LinearLayout viewHot;

  /**
   * The field for each view is decided by argument position alone. taglistHis and taglistHot are
   * both TagListView, and viewHis and viewHot are both LinearLayout, so a swapped pair compiles
   * but binds the wrong view.
   */
  protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, EditTextWithDel etText, ImageView ivDelete, RelativeLayout relSearch,
      RecyclerView rvResult, ScrollView scrollView, TagListView taglistHis,
      TagListView taglistHot, LinearLayout viewHis, LinearLayout viewHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etText = etText;
    this.ivDelete = ivDelete;
    this.relSearch = relSearch;
    this.rvResult = rvResult;
    this.scrollView = scrollView;
    this.taglistHis = taglistHis;
    this.taglistHot = taglistHot;
    this.viewHis = viewHis;
    this.viewHot = viewHot;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the new tree that parent's layout parameters; attachToRoot decides
    // whether it is also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the returned root has no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
  }

  public static ActivitySearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: the view must already be the root of an activity_search_product tree, and
    // the binding built over it is cast to this type.
    return (ActivitySearchProductBinding)bind(component, view, R.layout.activity_search_product);
  }
}
