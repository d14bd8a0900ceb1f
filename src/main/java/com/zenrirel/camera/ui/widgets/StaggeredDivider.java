package com.zenrirel.camera.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDivider extends RecyclerView.ItemDecoration {

    private int mTop;
    private int mBottom;
    private int mLeftEvenLine;
    private int mLeftOddLine;
    private int mRightEvenLine;
    private int mRightOddLine;

    /**
     * Argument order differs from field order: both even-line insets come before both
     * odd-line insets.
     */
    public StaggeredDivider(int mTop, int mBottom, int mLeftEvenLine, int mRightEvenLine, int mLeftOddLine, int mRightOddLine) {
        this.mTop = mTop;
        this.mBottom = mBottom;
        this.mLeftEvenLine = mLeftEvenLine;
        this.mLeftOddLine = mLeftOddLine;
        this.mRightEvenLine = mRightEvenLine;
        this.mRightOddLine = mRightOddLine;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast requires a StaggeredGridLayoutManager, or it throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        // Span index is the column, not the adapter position. With two spans, column 0 takes the
        // even insets and column 1 the odd ones.
        if (spanIndex % 2 == 0) {
            outRect.left = mLeftEvenLine;
            outRect.right = mRightEvenLine;
        } else {
            outRect.left = mLeftOddLine;
            outRect.right = mRightOddLine;
        }
        outRect.top = mTop;
        outRect.bottom = mBottom;
    }
}
