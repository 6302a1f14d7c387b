/*
 * Keeps a ViewPager's tab indicator in step with paging. Scroll-state changes are logged in a
 * small ring, and a drag clears any pending jump and stops a running animation. onPageSelected
 * records the target page unless an animation is running. onPageScrolled follows the finger by
 * offsetting the indicator between two neighbouring tabs and selects the tab once a page rests
 * exactly, but when a selection jumps more than one page it runs its own ValueAnimator across the
 * gap, whose listeners toggle the shared animating flag and commit the target at the end.
 */
package com.welsalia.base.widget.itab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

public class TabIndicatorPageListenerWrapper implements ViewPager.OnPageChangeListener {

    /**
     * Integer.MIN_VALUE means no pending selection; onPageSelected sets it, and a drag or a
     * committed animation clears it.
     */
    public int targetPage = Integer.MIN_VALUE;
    /**
     * MIN_VALUE means no animation has been built for the current target, which stops
     * onPageScrolled from starting a second one.
     */
    public int startPage = Integer.MIN_VALUE;
    /**
     * Last page the indicator settled on, compared with targetPage to measure the jump distance.
     */
    public int currentPage = 0;
    public int scrollPosition = Integer.MIN_VALUE;
    /**
     * True from the animator's start until its cancel or end; while it is set, scroll frames and
     * new selections are ignored.
     */
    public boolean animating;
    public ValueAnimator animator;
    public final TabSegmentCallback callback;


    public final TabCollections.RingBuffer<Integer> pageHistory = new TabCollections.RingBuffer<>();

    /**
     * Each path that reaches the segment casts callback to IQMUITabSegment.SegmentPageListener, so
     * callers must pass that type.
     */
    public TabIndicatorPageListenerWrapper(TabSegmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
        // record the state in the three-slot history ring
        final TabCollections.RingBuffer<Integer> history = pageHistory;
        final int lastIndex = history.lastIndex;
        final int nextIndex = (lastIndex == -1 || lastIndex >= 2) ? 0 : lastIndex + 1;
        history.items[nextIndex] = state;
        final int firstIndex = history.firstIndex;
        // After three writes (first 0, last 2), the fourth overwrites slot 0 and moves first to 1;
        // from then on first is the slot after the newest, so the ring holds the last three
        // states.
        if (firstIndex == -1) {
            history.firstIndex = 0;
        } else if (firstIndex == 0) {
            if (lastIndex == 2 && nextIndex == 0) {
                history.firstIndex = 1;
            }
        } else {
            final int following = nextIndex + 1;
            history.firstIndex = following >= 3 ? 0 : following;
        }
        history.lastIndex = nextIndex;

        // A new drag abandons the pending jump so that later scroll frames track the finger.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            targetPage = Integer.MIN_VALUE;
            startPage = Integer.MIN_VALUE;
        }

        // Cancelling a still-running animator also fires onAnimationEnd; after a drag the cleared
        // target makes that a no-op, while on idle the pending target is committed and its tab
        // selected.
        if (state == ViewPager.SCROLL_STATE_DRAGGING
                || state == ViewPager.SCROLL_STATE_IDLE) {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.scrollPosition = position;
        final boolean firstVisible = positionOffset == 0 && positionOffsetPixels == 0;
        if (animating) {
            return;
        }
        if (targetPage != Integer.MIN_VALUE) {
            final TabCollections.RingBuffer<Integer> history = pageHistory;
            boolean magnetMode = false;
            // With more than two states logged, settling followed by dragging in the first two
            // entries sets magnetMode, which keeps per-frame tracking even for long jumps.
            if (history.size() > 2) {
                final Integer page1 = history.get(0);
                final Integer page2 = history.get(1);
                magnetMode = (page1 == ViewPager.SCROLL_STATE_SETTLING
                        && page2 == ViewPager.SCROLL_STATE_DRAGGING);
            }
            // A jump of two or more pages, such as 0 to 3, gets the animation; one-page moves fall
            // through to the tracking below.
            if (!magnetMode && Math.abs(targetPage - currentPage) > 1) {
                if (startPage == Integer.MIN_VALUE) {
                    startPage = currentPage;

                    animator = ValueAnimator.ofFloat(0, 1);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            final float progress = (float) animation.getAnimatedValue();
                            // The lower page always goes first, so for a backward jump such as 5
                            // to 2 the progress is reversed: offset 1 at page 5 falls to 0 at page
                            // 2.
                            if (startPage < targetPage) {
                                IQMUITabSegment segment = ((IQMUITabSegment.SegmentPageListener) callback).segmentRef.get();
                                if (segment != null) {
                                    IQMUITabSegment.applyScrollOffset(segment, startPage, targetPage, progress);
                                }
                            } else {
                                IQMUITabSegment segment = ((IQMUITabSegment.SegmentPageListener) callback).segmentRef.get();
                                if (segment != null) {
                                    IQMUITabSegment.applyScrollOffset(segment, targetPage, startPage, 1 - progress);
                                }
                            }
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public final void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            animating = true;
                        }

                        @Override
                        public final void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            animating = false;
                        }

                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            animating = false;
                            // A drag has already cleared the jump state, so there is no target to
                            // commit.
                            if (targetPage == Integer.MIN_VALUE) {
                                return;
                            }
                            // A set target page is committed here and the jump state cleared.
                            currentPage = targetPage;
                            IQMUITabSegment segment = ((IQMUITabSegment.SegmentPageListener) callback).segmentRef.get();
                            if (segment != null) {
                                segment.selectTab(targetPage);
                            }
                            targetPage = Integer.MIN_VALUE;
                            startPage = Integer.MIN_VALUE;
                        }
                    });
                    // The duration is 100 ms per page plus one, capped at 500: 0 to 3 gives 400
                    // ms, while 0 to 6 would give 700 and is held to 500.
                    animator.setDuration(Math.min(100 * (Math.abs(targetPage - currentPage) + 1), 500));
                    animator.start();
                }
                return;
            }
        }
        // A page at rest becomes currentPage and its tab is selected; otherwise the indicator sits
        // between position and position + 1 at positionOffset.
        if (firstVisible) {
            currentPage = position;
            IQMUITabSegment segment = ((IQMUITabSegment.SegmentPageListener) callback).segmentRef.get();
            if (segment != null) {
                segment.selectTab(position);
            }
        } else {
            IQMUITabSegment segment = ((IQMUITabSegment.SegmentPageListener) callback).segmentRef.get();
            if (segment != null) {
                IQMUITabSegment.applyScrollOffset(segment, position, position + 1, positionOffset);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // A selection that arrives during the jump animation does not replace its target.
        if (!animating) {
            this.targetPage = position;
        }
    }

    public interface TabSegmentCallback {
    }

}
