package com.zenrirel.camera.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDivider extends RecyclerView.ItemDecoration {

    private int mTop;
    private int mBottom;
    private int mLeftEvenLine;
    private int mLeftSingularLine;
    private int mRightEvenLine;
    private int mRightSingularLine;

    /**
     * Argument order differs from field order: both even-line insets come before both
     * singular-line insets.
     */
    public StaggeredDivider(int mTop, int mBottom, int mLeftEvenLine, int mRightEvenLine, int mLeftSingularLine, int mRightSingularLine) {
        this.mTop = mTop;
        this.mBottom = mBottom;
        this.mLeftEvenLine = mLeftEvenLine;
        this.mLeftSingularLine = mLeftSingularLine;
        this.mRightEvenLine = mRightEvenLine;
        this.mRightSingularLine = mRightSingularLine;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast requires a StaggeredGridLayoutManager, or it throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        // Span index is the column, not the adapter position. With two spans, column 0 takes the
        // even insets and column 1 the singular ones.
        if (spanIndex % 2 == 0) {
            outRect.left = mLeftEvenLine;
            outRect.right = mRightEvenLine;
        } else {
            outRect.left = mLeftSingularLine;
            outRect.right = mRightSingularLine;
        }
        outRect.top = mTop;
        outRect.bottom = mBottom;
    }
}
