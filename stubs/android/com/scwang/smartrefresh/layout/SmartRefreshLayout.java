// Stand-in for SmartRefreshLayout 1.x (not served by any registry): hosts one content view, shows a
// header when the user pulls down at the top (refresh) and a footer when they pull up at the bottom
// (load more), calls the listeners and holds the header/footer open until the finish calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Touch is handled here only through onInterceptTouchEvent and onTouchEvent; the library's layout
 * also takes part in nested scrolling, which this stub does not.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final int mTouchSlop;
    private final RefreshHeader mHeader;
    private final RefreshFooter mFooter;
    private View mContent;
    private int[] mPrimaryColors;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private float mDownY;
    /** 1 while the header is pulled down, -1 while the footer is pulled up, 0 otherwise. */
    private int mDragDirection;
    /** How far the content is moved: above 0 the header shows, below 0 the footer. */
    private int mOffset;
    private ValueAnimator mAnimator;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Without a creator this stub falls back to ClassicsHeader, whereas the library's own
        // default header is BezierRadarHeader; the BallPulseFooter fallback matches the library.
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this)
                : new ClassicsHeader(context);
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this)
                : new BallPulseFooter(context);
        applyPrimaryColors();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        addView(mHeader.getView());
        addView(mFooter.getView());
    }

    @Override
    public void setPrimaryColorsId(int... primaryColorId) {
        mPrimaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        applyPrimaryColors();
    }

    /**
     * Only the first colour is used, as the header and footer background; the library hands all
     * colours to the header and footer, and its ClassicsHeader takes the second as its text
     * colour.
     */
    private void applyPrimaryColors() {
        if (mPrimaryColors != null && mPrimaryColors.length > 0 && mHeader != null && mFooter != null) {
            mHeader.getView().setBackgroundColor(mPrimaryColors[0]);
            mFooter.getView().setBackgroundColor(mPrimaryColors[0]);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    /** Opens the header and starts a refresh, after the calls queued before it. */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (!mRefreshing && !mLoading && mDragDirection == 0) {
                    startRefresh();
                }
            }
        });
    }

    /**
     * The header starts closing at once here, whereas the library first shows the header's
     * finished state for a short while.
     */
    public void finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            mHeader.onStateChanged(RefreshInternal.STATE_FINISH);
        }
        if (mOffset > 0 && mDragDirection == 0) {
            animateTo(0);
        }
    }

    public void finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            mFooter.onStateChanged(mNoMoreData ? RefreshInternal.STATE_NO_MORE_DATA : RefreshInternal.STATE_FINISH);
        }
        if (mOffset < 0 && mDragDirection == 0) {
            animateTo(0);
        }
    }

    /** Ends loading; pulling up stays off until the next refresh starts. */
    public void finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        finishLoadMore();
        mFooter.onStateChanged(RefreshInternal.STATE_NO_MORE_DATA);
    }

    private void startRefresh() {
        mRefreshing = true;
        mNoMoreData = false;
        mHeader.onStateChanged(RefreshInternal.STATE_WORKING);
        mFooter.onStateChanged(RefreshInternal.STATE_NONE);
        animateTo(mHeader.getView().getMeasuredHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        mFooter.onStateChanged(RefreshInternal.STATE_WORKING);
        animateTo(-mFooter.getView().getMeasuredHeight());
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int anyHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeader.getView().measure(childWidth, anyHeight);
        mFooter.getView().measure(childWidth, anyHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (mContent != null) {
            mContent.layout(0, 0, mContent.getMeasuredWidth(), mContent.getMeasuredHeight());
        }
        View header = mHeader.getView();
        header.layout(0, -header.getMeasuredHeight(), width, 0);
        View footer = mFooter.getView();
        footer.layout(0, height, width, height + footer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY());
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY());
                // The pull has no upper limit here; the library caps how far the header or footer
                // can be dragged at a multiple of its height.
                int pulled = (int) ((ev.getY() - mDownY) / 2);
                if (mDragDirection == 1) {
                    moveTo(Math.max(0, pulled));
                    mHeader.onStateChanged(mOffset >= mHeader.getView().getMeasuredHeight()
                            ? RefreshInternal.STATE_RELEASE : RefreshInternal.STATE_PULLING);
                } else if (mDragDirection == -1) {
                    moveTo(Math.min(0, pulled));
                    mFooter.onStateChanged(-mOffset >= mFooter.getView().getMeasuredHeight()
                            ? RefreshInternal.STATE_RELEASE : RefreshInternal.STATE_PULLING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = mDragDirection;
                mDragDirection = 0;
                if (direction == 1 && mOffset > 0 && mOffset >= mHeader.getView().getMeasuredHeight()) {
                    startRefresh();
                } else if (direction == -1 && mOffset < 0 && -mOffset >= mFooter.getView().getMeasuredHeight()) {
                    startLoadMore();
                } else if (direction != 0) {
                    animateTo(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Starts a drag when the move passes the touch slop and the content can't scroll that way. */
    private void checkDragStart(float y) {
        if (mDragDirection != 0 || mRefreshing || mLoading || mContent == null) {
            return;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && !canScroll(mContent, -1)) {
            mDragDirection = 1;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !canScroll(mContent, 1)) {
            mDragDirection = -1;
        }
        if (mDragDirection != 0 && mAnimator != null) {
            mAnimator.cancel();
        }
    }

    /** Whether the view, or a visible view inside it, can still scroll in the direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void moveTo(int offset) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        mHeader.getView().setTranslationY(offset);
        mFooter.getView().setTranslationY(offset);
    }

    private void animateTo(final int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (target == 0 && mOffset == 0) {
                    if (!mRefreshing) {
                        mHeader.onStateChanged(RefreshInternal.STATE_NONE);
                    }
                    if (!mLoading) {
                        mFooter.onStateChanged(mNoMoreData ? RefreshInternal.STATE_NO_MORE_DATA
                                : RefreshInternal.STATE_NONE);
                    }
                }
            }
        });
        mAnimator.start();
    }
}
