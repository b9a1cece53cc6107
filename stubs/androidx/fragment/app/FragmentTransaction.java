// Stand-in for androidx.fragment.app.FragmentTransaction (library androidx.fragment:fragment): a list
// of add/replace/remove/show/hide/attach/detach/setMaxLifecycle operations that commit() runs on the
// FragmentManager (soon after, on the main thread) and commitNow() runs at once.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class FragmentTransaction {
    private static final int OP_ADD = 1;
    private static final int OP_REPLACE = 2;
    private static final int OP_REMOVE = 3;
    private static final int OP_HIDE = 4;
    private static final int OP_SHOW = 5;
    private static final int OP_DETACH = 6;
    private static final int OP_ATTACH = 7;
    private static final int OP_MAX_LIFECYCLE = 8;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;
        final Lifecycle.State state;

        Op(int cmd, Fragment fragment, int containerId, String tag, Lifecycle.State state) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
            this.state = state;
        }
    }

    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return addOp(OP_ADD, fragment, 0, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return addOp(OP_ADD, fragment, containerViewId, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return addOp(OP_ADD, fragment, containerViewId, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        return addOp(OP_REPLACE, fragment, containerViewId, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return addOp(OP_REMOVE, fragment, 0, null);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return addOp(OP_HIDE, fragment, 0, null);
    }

    public FragmentTransaction show(Fragment fragment) {
        return addOp(OP_SHOW, fragment, 0, null);
    }

    public FragmentTransaction detach(Fragment fragment) {
        return addOp(OP_DETACH, fragment, 0, null);
    }

    public FragmentTransaction attach(Fragment fragment) {
        return addOp(OP_ATTACH, fragment, 0, null);
    }

    /** Caps the state an added fragment may reach (CREATED, STARTED or RESUMED). */
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        if (state == null || !state.isAtLeast(Lifecycle.State.CREATED)) {
            throw new IllegalArgumentException("Cannot set maximum Lifecycle below CREATED");
        }
        mOps.add(new Op(OP_MAX_LIFECYCLE, fragment, 0, null, state));
        return this;
    }

    public boolean isEmpty() {
        return mOps.isEmpty();
    }

    public int commit() {
        markCommitted();
        mManager.enqueue(this);
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        markCommitted();
        mManager.execNow(this);
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    private void markCommitted() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
    }

    private FragmentTransaction addOp(int cmd, Fragment fragment, int containerId, String tag) {
        if (fragment == null) {
            throw new NullPointerException("Fragment must not be null");
        }
        if (cmd == OP_ADD || cmd == OP_REPLACE) {
            if (tag != null && fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment);
            }
            if (containerId != 0 && fragment.mFragmentId != 0 && fragment.mFragmentId != containerId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment);
            }
        }
        mOps.add(new Op(cmd, fragment, containerId, tag, null));
        return this;
    }

    Fragment findAddedByTag(String tag) {
        for (Op op : mOps) {
            if ((op.cmd == OP_ADD || op.cmd == OP_REPLACE) && tag.equals(op.tag)) {
                return op.fragment;
            }
        }
        return null;
    }

    void executeOps() {
        ArrayList<Fragment> touched = new ArrayList<>();
        for (Op op : mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_REPLACE:
                    for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                        if (old != f && old.mContainerId == op.containerId) {
                            mManager.removeFragment(old);
                            touched.add(old);
                        }
                    }
                    // fall through: then add the new one
                case OP_ADD:
                    if (op.tag != null) {
                        f.mTag = op.tag;
                    }
                    f.mContainerId = op.containerId;
                    f.mFragmentId = op.containerId;
                    if (!mManager.mAdded.contains(f)) {
                        mManager.addFragment(f);
                    }
                    break;
                case OP_REMOVE:
                    mManager.removeFragment(f);
                    break;
                case OP_HIDE:
                    mManager.setHidden(f, true);
                    break;
                case OP_SHOW:
                    mManager.setHidden(f, false);
                    break;
                case OP_DETACH:
                    mManager.detachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.attachFragment(f);
                    break;
                case OP_MAX_LIFECYCLE:
                    f.mMaxState = toFragmentState(op.state);
                    break;
                default:
                    break;
            }
            if (!touched.contains(f)) {
                touched.add(f);
            }
        }
        for (Fragment f : touched) {
            if (f.mFragmentManager == mManager) {
                mManager.moveToExpectedState(f);
            }
        }
    }

    private static int toFragmentState(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Fragment.CREATED;
            case STARTED:
                return Fragment.STARTED;
            default:
                return Fragment.RESUMED;
        }
    }
}
