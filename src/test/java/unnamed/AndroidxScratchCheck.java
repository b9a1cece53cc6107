package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidxScratchCheck {
    static List<String> log = new ArrayList<>();

    public static class F extends Fragment {
        int result = 0;
        @Override public void onAttach(Activity a) { super.onAttach(a); log.add("attach " + getTag()); }
        @Override public void onCreate(Bundle b) { super.onCreate(b); log.add("create " + getTag() + " " + (b != null ? b.getString("k") : null)); }
        @Override public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
            TextView t = new TextView(getContext()); t.setText("frag " + getTag()); return t; }
        @Override public void onResume() { super.onResume(); log.add("resume " + getTag()); }
        @Override public void onPause() { super.onPause(); log.add("pause " + getTag()); }
        @Override public void onDestroy() { super.onDestroy(); log.add("destroy " + getTag()); }
        @Override public void onDetach() { super.onDetach(); log.add("detach " + getTag()); }
        @Override public void onSaveInstanceState(Bundle b) { b.putString("k", "saved-" + getTag()); }
        @Override public void onActivityResult(int rq, int rc, Intent d) { result = rq * 100 + rc; }
    }

    public static class A extends AppCompatActivity {
        ViewPager pager;
        RecyclerView list;
        List<String> pages = new ArrayList<>();
        int clicked = -1;
        int binds = 0;
        @Override protected void onCreate(Bundle b) {
            super.onCreate(b);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            FrameLayout container = new FrameLayout(this);
            container.setId(1001);
            root.addView(container, new LinearLayout.LayoutParams(-1, 50));
            pager = new ViewPager(this);
            pager.setId(1002);
            root.addView(pager, new LinearLayout.LayoutParams(-1, 100));
            list = new RecyclerView(this);
            root.addView(list, new LinearLayout.LayoutParams(-1, 200));
            setContentView(root);
            if (b == null) {
                getSupportFragmentManager().beginTransaction().add(1001, new F(), "main").commit();
            }
            pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override public Fragment getItem(int position) { return new F(); }
                @Override public int getCount() { return 4; }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override public void onPageSelected(int p) { pages.add("sel" + p); }
            });
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    TextView t = new TextView(parent.getContext());
                    t.setLayoutParams(new RecyclerView.LayoutParams(-1, 30));
                    RecyclerView.ViewHolder h = new RecyclerView.ViewHolder(t) {};
                    t.setOnClickListener(v -> clicked = list.getChildAdapterPosition(v));
                    return h;
                }
                @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    binds++; ((TextView) holder.itemView).setText("item " + position); }
                @Override public int getItemCount() { return 50; }
            });
        }
    }

    @Test
    public void all() {
        ActivityController<A> c = Robolectric.buildActivity(A.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        A a = c.get();
        F main = (F) a.getSupportFragmentManager().findFragmentByTag("main");
        assertNotNull(main);
        assertTrue(main.isResumed());
        assertSame(a.findViewById(1001), main.getView().getParent());
        System.out.println(log);
        // pager
        assertEquals(0, a.pager.getCurrentItem());
        System.out.println("pager children " + a.pager.getChildCount() + " w=" + a.pager.getWidth());
        a.pager.setCurrentItem(2);
        assertEquals(List.of("sel2"), a.pages);
        System.out.println("pager children " + a.pager.getChildCount() + " scroll " + a.pager.getScrollX());
        a.pager.beginFakeDrag();
        a.pager.fakeDragBy(-a.pager.getWidth() * 0.7f);
        a.pager.endFakeDrag();
        assertEquals(3, a.pager.getCurrentItem());
        // list
        System.out.println("list children " + a.list.getChildCount() + " binds " + a.binds);
        assertTrue(a.list.getChildCount() < 50 && a.list.getChildCount() >= 7);
        RecyclerView.ViewHolder h = a.list.findViewHolderForAdapterPosition(3);
        assertEquals("item 3", ((TextView) h.itemView).getText().toString());
        h.itemView.performClick();
        assertEquals(3, a.clicked);
        int before = a.binds;
        a.list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.binds > before);
        a.list.scrollBy(0, 300);
        System.out.println("after scroll children " + a.list.getChildCount() + " first top " + a.list.findViewHolderForAdapterPosition(10).itemView.getTop());
        // staggered
        a.list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        shadowOf(Looper.getMainLooper()).idle();
        View v1 = a.list.findViewHolderForAdapterPosition(1).itemView;
        System.out.println("staggered item1 left " + v1.getLeft() + " width " + v1.getWidth() + " lp " + v1.getLayoutParams().getClass().getSimpleName());
        // result
        main.startActivityForResult(new Intent("x"), 7);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(7 * 100 + Activity.RESULT_OK, main.result);
        // recreate
        log.clear();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log);
        F main2 = (F) c.get().getSupportFragmentManager().findFragmentByTag("main");
        assertNotSame(main, main2);
        assertTrue(main2.isResumed());
        assertNotNull(main2.getView().getParent());
    }
}
