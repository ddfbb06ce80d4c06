/*
 * Checks that a ViewHolderAdapter subclass that supplies only onCreateViewHolder and getItemCount
 * has each position passed to its holder's bindData when a RecyclerView lays it out.
 */
package com.app.res.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHolderAdapterTest {

    @Test
    public void recyclerViewBindsEachPositionThroughTheHolder() {
        final List<Integer> bound = new ArrayList<>();
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new ViewHolderAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
                // The subclass does not override onBindViewHolder, so a record here shows that the
                // base adapter forwards each bound position to bindData.
                return new BindableViewHolder(item) {
                    @Override
                    public void bindData(int position) {
                        bound.add(position);
                    }
                };
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });

        // Three 10-pixel items fit in the 100-pixel height, so a single layout pass binds all of
        // them.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 100, 100);

        // Each position arrives once, in layout order.
        assertEquals(List.of(0, 1, 2), bound);
    }
}
