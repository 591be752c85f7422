/*
 * Checks the generated data-binding mapper under Robolectric. The first test walks every R.layout
 * field, keeps those the mapper registers under the key "layout/<name>_0", inflates each through
 * DataBindingUtil, and checks both the binding class name and that the public view fields are set.
 * The second test hands the mapper a view whose root tag names another layout, an unregistered
 * layout, a null key and a view with no tag.
 */
package com.belrivio.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The data-binding mapper: every layout it registers inflates through DataBindingUtil into the
 * binding class it names, with every view field found; the root tag decides what it accepts.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyRegisteredLayoutInflatesToItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper answers 0 for a key it does not register, so those layouts are skipped.
            int id = mapper.getLayoutId("layout/" + name + "_0");
            if (id == 0) {
                continue;
            }
            assertEquals(name, layout.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            StringBuilder cls = new StringBuilder("com.belrivio.house.databinding.");
            // Camel-cases the layout name: item_date gives ItemDate, so the expected class is
            // com.belrivio.house.databinding.ItemDateBindingImpl.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(cls + "BindingImpl", binding.getClass().getName());
            // The public view fields are declared on the generated binding class that the Impl
            // class extends, not on the Impl itself.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
            count++;
        }
        // Equals the number of registered layouts, so adding or dropping a binding layout means
        // changing this count.
        assertEquals(72, count);
    }

    @Test
    public void rootTagMustNameTheLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // item_date's root carries item_date's tag, so asking the mapper for item_product_image is
        // a mismatch.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_date, null);
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.item_product_image));
        // A layout the mapper does not register is not its business: no binding, no tag check.
        assertNull(mapper.getDataBinder(null, view, R.layout.dialog_loading));
        assertEquals(0, mapper.getLayoutId("layout/dialog_loading_0"));
        assertEquals(0, mapper.getLayoutId(null));
        view.setTag(null);
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.item_date));
        assertEquals("view must have a tag", noTag.getMessage());
    }
}
