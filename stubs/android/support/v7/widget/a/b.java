package android.support.v7.widget.a;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the support library's item touch visuals interface under the short name the project
 * implements (no package serves it): draw over and under the children, clear and select a view.
 */
interface b {
    void a(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    void b(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    void a(View view);

    void b(View view);
}
