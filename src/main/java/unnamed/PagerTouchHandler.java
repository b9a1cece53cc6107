package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * Érintéskezelő, amely a vízszintes elmozdulást a befoglaló ViewPager-nek is
 * továbbadja.
 */

public class PagerTouchHandler extends BaseTouchListener {

	/**
	 * Érintési listener.
	 */

	public static final View.OnTouchListener TOUCH_LISTENER = new ViewPagerTouchListener();

	/**
	 * Ideiglenes mátrix.
	 */

	public static final Matrix TEMP_MATRIX = new Matrix();

	/**
	 * Ideiglenes téglalap.
	 */

	public static final RectF TEMP_RECT = new RectF();

	/**
	 * Lemásolja a kapott eseményt úgy, hogy a másolatban csak az idők, az
	 * esemény típusa, az x, az y és a metaállapot szerepel.
	 *
	 * @param source
	 *            A lemásolandó esemény.
	 * @return A másolat.
	 */

	public static MotionEvent copyEvent(MotionEvent source) {

		// Only the first pointer's x and y survive. Other pointers, pressure and size are dropped.
		return MotionEvent.obtain(source.getDownTime(), source.getEventTime(), source.getAction(), source.getX(),

				source.getY(), source.getMetaState());

	}

	/**
	 * Összegyűjti a gyermek nézet és a ViewPager közötti transzformációt a
	 * kapott mátrixba.
	 *
	 * @param local
	 *            Az átalakítandó mátrix.
	 * @param child
	 *            A ViewPager valamely leszármazott nézete.
	 * @param pager
	 *            Ez a ViewPager.
	 */

	public static void accumulateTransform(Matrix local, View child, ViewPager pager) {

		// Ancestors are handled first and each step pre-concatenates. A child-local point
		// therefore goes through the child's matrix and offset, then each parent's scroll, outward
		// to the pager. The child must lie inside the pager, or the walk runs on to the root.
		if (child.getParent() instanceof View) {

			View parent = (View) child.getParent();

			if (parent != pager) {

				accumulateTransform(local, parent, pager);

			}

			local.preTranslate(-parent.getScrollX(), -parent.getScrollY());

		}

		local.preTranslate(child.getLeft(), child.getTop());

		local.preConcat(child.getMatrix());

	}

	/**
	 * Transzformálja a kapott érintési eseményt a ViewPager koordinátáiba.
	 *
	 * @param event
	 *            Az érintési esemény.
	 * @param child
	 *            A ViewPager gyermeke.
	 * @param pager
	 *            A kezelő ViewPager.
	 */

	public static void transformEvent(MotionEvent event, View child, ViewPager pager) {

		// The matrix is static and shared. It is reset on every call, and calls must not overlap.
		TEMP_MATRIX.reset();

		accumulateTransform(TEMP_MATRIX, child, pager);

		// The event is changed in place, so callers pass a copy.
		event.transform(TEMP_MATRIX);

	}

	/**
	 * Ha a billentyű felemelésének, vagy az érintés megszakításának az
	 * eseménye jön, akkor véget vet az oldal áthúzásának.
	 *
	 * @param pager
	 *            A kezelt ViewPager.
	 * @param event
	 *            A kezeléshez létrehozott esemény.
	 */

	public static void endPagerDrag(ViewPager pager, MotionEvent event) {

		handleFakeDragEnd(pager, event);

	}

	/**
	 * Ha a billentyű felemelésének, vagy az érintés megszakításának az
	 * eseménye jön, akkor véget vet az oldal áthúzásának.
	 *
	 * @param pagerView
	 *            A kezelt ViewPager.
	 * @param event
	 *            A kezeléshez létrehozott esemény.
	 */

	public static void handleFakeDragEnd(ViewPager pagerView, MotionEvent event) {

		// Only up and cancel end the drag. Exceptions from the pager calls are swallowed.
		if (event.getActionMasked() == MotionEvent.ACTION_UP ||

				event.getActionMasked() == MotionEvent.ACTION_CANCEL) {

			try {

				pagerView.beginFakeDrag();

				if (pagerView.isFakeDragging()) {

					pagerView.endFakeDrag();

				}

			} catch (Exception ex) {

				// Kivétel történt

			}

		}

	}

	/**
	 * Igaz, ha az aktuális érintés első görgetési eseménye már megérkezett.
	 */

	public boolean viewPagerBeganDragging;

	/**
	 * A befoglaló ViewPager, vagy null, ha nincs ilyen.
	 */

	public ViewPager viewPager;

	/**
	 * A ViewPager-nek továbbított események x koordinátája.
	 */

	public float lastX;

	/**
	 * Ha igaz, a görgetés nem jut el a ViewPager-hez.
	 */

	public boolean scrollLocked;

	/**
	 * Több ujjas gesztus kezdődött, amíg a ViewPager nem lapozott.
	 */

	public boolean pinchActive;

	/**
	 * A ViewPager átvette az érintési eseményeket.
	 */

	public boolean viewPagerTouchingItself;

	/**
	 * A nagyítás vagy a függőleges túlgörgetés miatt a ViewPager elől
	 * visszatartott elmozdulás.
	 */

	public float overflow;

	/**
	 * A ViewPager görgetésének eltérése az aktuális oldal kezdetétől.
	 */

	public int screenTopOffset;

	/**
	 * A rendszer által megadott érintési küszöb (touch slop).
	 */

	public final int minimumDistanceForScroll;

	/**
	 * Létrehozza az érintésleíró objektumot.
	 *
	 * @param view
	 *            A kezelt nézet.
	 */
	public PagerTouchHandler(View view) {

		super(view);

		minimumDistanceForScroll = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();

	}

	/**
	 * A ViewPager-nek szánt elmozdulásból visszatartja azt a részt, amely a
	 * nagyítás vagy a függőleges túlgörgetés mértékéig jár.
	 *
	 * @return A ViewPager-nek továbbadható elmozdulás.
	 */

	public final float applyOverscroll(float dx, MatrixProvider state, RectF bounds) {

		float overscrollDistance = getSettings().getOverscrollX() * 4.0F;

		float y = state.getY();

		float top = bounds.top;

		float yOverscroll = y < top ? (top - state.getY()) / overscrollDistance
				: state.getY() > bounds.bottom ? (state.getY() - bounds.bottom) / overscrollDistance : 0.0F;

		float minZoom = getStateController().getMinZoom(state);

		// limit is the square root of the larger of vertical overscroll and zoom excess over the
		// fitting zoom, clamped to 0..1, times 15 touch slops. With slop 8 and a factor of 0.25,
		// this gives sqrt(0.25) * 120 = 60 px. A zero min zoom counts as no zoom excess.
		float limit = (float) Math.sqrt(Math.max(0.0F,
				Math.min(Math.max(yOverscroll, minZoom == 0.0F ? 0.0F : state.getZoom() / minZoom - 1.0F), 1.0F)))
				* (minimumDistanceForScroll * 15.0F);

		// Reversing direction while the pager sits at page start drops the held-back amount.
		if (overflow * dx < 0.0F && screenTopOffset == 0) {

			overflow = 0.0F;

		}

		if (isDraggingPage()) {

			// While the page is dragged, overflow is pinned at the full limit. The check below
			// then fails and all of dx passes.
			overflow = Math.signum(screenTopOffset) * limit;

		}

		if (Math.abs(overflow) < limit) {

			float current = overflow;

			if (dx * current >= 0.0F) {

				// Held-back movement builds up to the limit, and only the excess passes. For
				// example, overflow 50, limit 60 and dx 20 leave overflow at 60 and return 10.
				overflow = current + dx;

				float passed = Math.max(0.0F, Math.abs(overflow) - limit) * Math.signum(dx);

				overflow -= passed;

				return passed;

			}

		}

		// Moving against a nonzero overflow, or at the limit, passes dx whole.
		return dx;

	}

	/**
	 * A vízszintes elmozdulás egy részét a ViewPager görgetésére használja.
	 *
	 * @return A tartalom mozgatására megmaradt elmozdulás.
	 */

	public final float scrollBytes(MotionEvent event, float dx) {

		// During a pinch or a lock, the whole dx stays with the content.
		if (!pinchActive && !scrollLocked) {

			MatrixProvider state = getState();

			getStateController().getMovementArea(state, TEMP_RECT);

			float pagerDx = applyOverscroll(limitByBounds(dx, state, TEMP_RECT), state, TEMP_RECT);

			dx -= pagerDx;

			boolean wasAtPageStart = viewPagerTouchingItself && screenTopOffset == 0;

			int scrolled = scrollPager(event, pagerDx);

			screenTopOffset += scrolled;

			// When the pager already held the touch at page start, the part it did not scroll goes
			// back to the content. For example, pagerDx 10.4 with 8 scrolled gives the content 2
			// more.
			if (wasAtPageStart) {

				dx += (float) (Math.round(pagerDx) - scrolled);

			}

		}

		return dx;

	}

	/**
	 * @return Az érintés helyén lévő oldal kezdetének távolsága a ViewPager
	 *         görgetési pozíciójától.
	 */

	public final int computePagerOffset(MotionEvent event) {

		// A negative scroll is first raised by whole page widths. With page width 1000, scroll
		// 1500 and touch x 300, the result is 1000 * (int)(1800 / 1000) - 1500 = -500. Page width
		// must be positive for the loop to end.
		int scrollX = viewPager.getScrollX();

		int pageWidth = viewPager.getWidth() + viewPager.getPageMargin();

		while (scrollX < 0) {

			scrollX += pageWidth;

		}

		return pageWidth * (int) ((scrollX + event.getX()) / pageWidth) - scrollX;

	}

	/**
	 * Elmozdítja a ViewPager-nek továbbított eseményt.
	 *
	 * @return Ennyivel görgetett a ViewPager.
	 */

	public final int scrollPager(MotionEvent event, float dx) {

		int scrollX = viewPager.getScrollX();

		// lastX moves first so the dispatched copy carries the new position. The return is old
		// scroll minus new scroll.
		lastX += dx;

		dispatchToPager(event);

		return scrollX - viewPager.getScrollX();

	}

	@Override

	public boolean onDoubleTapEvent(MotionEvent event) {

		// While the page is off its start, double taps, flings, rotation and scaling are refused.
		return !isDraggingPage() && super.onDoubleTapEvent(event);

	}

	@Override

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

		return !isDraggingPage() && super.onFling(e1, e2, velocityX, velocityY);

	}

	/**
	 * Ha a tartalom mozgatható, az elmozdulásból csak azt a részt hagyja a
	 * ViewPager-nek, amely a mozgatási területen túlra esne.
	 *
	 * @return A ViewPager-nek jutó elmozdulás.
	 */

	public final float limitByBounds(float dx, MatrixProvider state, RectF bounds) {

		// With pan off, all of dx is offered to the pager. If the pager is off page start against
		// dx, it first takes that offset back. For example, dx -30 with 10 px of room and offset 0
		// keeps 10 for the content and returns -20 for the pager.
		if (getSettings().isPanEnabled()) {

			float direction = Math.signum(dx);

			float distance = Math.abs(dx);

			float x = state.getX();

			float available;

			if (direction < 0.0F) {

				available = x - bounds.left;

			} else {

				available = bounds.right - x;

			}

			int offset = this.screenTopOffset;

			float pagerPart;

			if (offset * direction < 0.0F) {

				pagerPart = Math.abs(offset);

			} else {

				pagerPart = 0.0F;

			}

			if (available < 0.0F) {

				available = 0.0F;

			}

			if (!(pagerPart >= distance)) {

				if (available + pagerPart >= distance) {

					distance = pagerPart;

				} else {

					distance -= available;

				}

			}

			dx = distance * direction;

		}

		return dx;

	}

	@Override

	public void onUpEvent(MotionEvent event) {

		// The pager sees the up event before the base class handles it.
		dispatchToPager(event);

		super.onUpEvent(event);

	}

	@Override

	public boolean onRotationBegin(RotationDetector detector) {

		return !isDraggingPage() && super.onRotationBegin(detector);

	}

	@Override

	public boolean onDown(MotionEvent event) {

		// Without a pager, the touch is handled as a plain view. Otherwise the per-gesture state
		// is reset before the pager receives the down event.
		if (viewPager == null) {

			return super.onDown(event);

		}

		// Az érintés állapotának alaphelyzetbe állítása.

		pinchActive = false;

		viewPagerBeganDragging = false;

		viewPagerTouchingItself = false;

		screenTopOffset = computePagerOffset(event);

		lastX = event.getX();

		overflow = 0;

		dispatchToPager(event);

		return super.onDown(event);

	}

	/**
	 * A vízszintes elmozdulást a ViewPager-rel megosztva görget. Az első
	 * görgetési eseményt elnyeli.
	 *
	 * @param e1
	 *            A kezdő érintési esemény.
	 * @param e2
	 *            Az aktuális érintési esemény.
	 * @param distX
	 *            Az x tengely menti elmozdulás.
	 * @param distY
	 *            Az y tengely menti elmozdulás.
	 * @return Igaz, ha az eseményt kezelte.
	 */

	@Override

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distX, float distY) {

		if (viewPager == null) {

			return super.onScroll(e1, e2, distX, distY);

		}

		// The first scroll event is consumed without moving content or pager. Later, distX is
		// negated into a movement and negated back for the base class.
		if (!viewPagerBeganDragging) {

			return viewPagerBeganDragging = true;

		}

		// Lapozás közben a függőleges elmozdulás nem számít.

		return super.onScroll(e1, e2, -scrollBytes(e2, -distX), isDraggingPage() ? 0 : distY);

	}

	@Override

	public boolean onScaleBegin(ScaleGestureDetector detector) {

		return !isDraggingPage() && super.onScaleBegin(detector);

	}

	@Override

	public boolean onTouchInternal(View view, MotionEvent event) {

		if (viewPager == null) {

			return super.onTouchInternal(view, event);

		}

		// Az esemény másolatát a ViewPager koordinátáiba alakítja.
		MotionEvent event2 = MotionEvent.obtain(event);
		// A copy is transformed so the caller's event keeps its own coordinates. The copy is
		// recycled after use.
		transformEvent(event2, view, viewPager);
		updateMultiTouch(event2);
		boolean handled = super.onTouchInternal(view, event2);

		event2.recycle();

		return handled;

	}

	/**
	 * Második ujj lenyomásakor rögzíti, hogy több ujjas gesztus kezdődött-e.
	 */

	public final void updateMultiTouch(MotionEvent event) {

		// Set only when the second finger lands. A pinch that begins during a page drag stays off.
		if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {

			pinchActive = !isDraggingPage();

		}

	}

	/**
	 * Beállítja, hogy a görgetés eljusson-e a ViewPager-hez.
	 *
	 * @param scrollLocked
	 *            Ha igaz, a ViewPager nem görget.
	 */

	public void setScrollLocked(boolean scrollLocked) {

		this.scrollLocked = scrollLocked;

	}

	/**
	 * Az esemény másolatát a {@link #lastX} pozícióval továbbítja a
	 * ViewPager-nek.
	 */

	public final void dispatchToPager(MotionEvent event) {

		if (viewPager == null) {

			return;

		}

		MotionEvent pagerEvent = copyEvent(event);

		// The pager sees only lastX, and y is always 0.
		pagerEvent.setLocation(lastX, 0.0F);

		// Until the pager intercepts, events go through onInterceptTouchEvent. After that they go
		// straight to onTouchEvent.
		if (viewPagerTouchingItself) {

			viewPager.onTouchEvent(pagerEvent);

		} else {

			viewPagerTouchingItself = viewPager.onInterceptTouchEvent(pagerEvent);

		}

		if (!viewPagerTouchingItself && isDraggingPage()) {

			// The original event is checked here for up or cancel.
			handleFakeDragEnd(viewPager, event);

		}

		try {

			if (viewPager != null && viewPager.isFakeDragging()) {

				viewPager.endFakeDrag();

			}

		} catch (Exception ex) {

			// Kivétel történt

		}

		pagerEvent.recycle();

	}

	/**
	 * @return Igaz, ha a ViewPager több mint egy képpontnyira eltért az oldal
	 *         kezdetétől.
	 */

	public final boolean isDraggingPage() {

		int offset = this.screenTopOffset;

		// One pixel either side of page start still counts as not dragging.
		return offset < -1 || offset > 1;

	}

	@Override

	public boolean shouldDisallowIntercept(MotionEvent event) {

		// With a pager present, parents are always asked not to intercept, and onTouch always
		// reports the touch as handled.
		return viewPager != null || super.shouldDisallowIntercept(event);

	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View view, MotionEvent event) {

		boolean handled = super.onTouch(view, event);

		return viewPager != null || handled;

	}

}
