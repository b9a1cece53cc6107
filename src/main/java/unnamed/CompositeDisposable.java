/*
 * Holds disposables that are disposed together. clear empties the set but keeps accepting new
 * items, while dispose empties it for good. Changes to the list happen under the object's monitor,
 * and the volatile disposed flag allows a quick unlocked check before taking the lock. The removed
 * items are disposed only after the lock is released, through disposeAll.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements DisposableHandle, DisposableHolder
{

    // region: Fields and Consts

    public volatile boolean disposed;

    /**
     * The list is created on the first add and set back to null by clear and dispose, so null
     * means empty.
     */
    public List<DisposableHandle> disposables;

    // endregion

    /**
     * Disposes every item of the given list; failures are rethrown after all items were tried.
     */
    public void disposeAll(final List<DisposableHandle> disposables)
    {
        if (disposables == null)
        {
            return;
        }

        // The error list is created only when a failure occurs, so the no-error path allocates
        // nothing.
        List<Throwable> errors = null;

        for (final DisposableHandle disposable : disposables)
        {
            try
            {
                disposable.dispose();
            }
            catch (final Throwable inner)
            {
                // Each throwable goes to FatalErrors.throwIfFatal first. The rest are saved, so
                // the remaining items are still disposed.
                FatalErrors.throwIfFatal(inner);
                if (errors == null)
                {
                    errors = new ArrayList
                            <>();
                }
                errors.add(inner);
            }
        }

        if ((errors != null))
        {
            // A single failure is rethrown through ErrorWrapping.wrapOrThrow. Two or more are
            // reported together as one MultipleErrorsException.
            if (errors.size() == 1)
            {
                throw ErrorWrapping.wrapOrThrow(errors.get(0));
            }
            throw new MultipleErrorsException(errors);
        }
    }

    // region: Public API

    @Override
    public boolean add(final DisposableHandle d)
    {
        NullChecks.requireNonNull(d, "d is null");

        // The disposed flag is checked twice. The unlocked read skips the lock once disposed, and
        // the read under the lock catches a dispose that raced in between.
        if (!this.disposed)
        {
            synchronized (this)
            {
                if (!this.disposed)
                {
                    List<DisposableHandle> ds = this.disposables;
                    if (ds == null)
                    {
                        ds = new LinkedList<>();
                        this.disposables = ds;
                    }
                    ds.add(d);
                    return true;
                }
            }
        }

        // This is reached only when the container is already disposed. The new item is disposed at
        // once instead of being kept, and false reports that it was not added.
        d.dispose();

        return false;
    }

    /** Disposes every held disposable; unlike dispose(), the container stays usable. */
    public void clear()
    {
        if (this.disposed)
        {
            return;
        }
        List<DisposableHandle> ds;
        synchronized (this)
        {
            if (this.disposed)
            {
                return;
            }
            ds = this.disposables;
            this.disposables = null;
        }
        this.disposeAll(ds);
    }

    @Override
    public boolean isDisposed()
    {
        return this.disposed;
    }

    @Override
    public boolean remove(final DisposableHandle d)
    {
        // delete only unlinks the item. remove also disposes it, but only if it was actually held.
        if (delete(d))
        {
            d.dispose();

            return true;
        }

        return false;
    }

    @Override
    public boolean delete(final DisposableHandle d)
    {
        NullChecks.requireNonNull(d, "Disposable item is null");

        if (this.disposed)
        {
            return false;
        }

        synchronized (this)
        {
            if (this.disposed)
            {
                return false;
            }

            final List<DisposableHandle> ds = this.disposables;
            return ds != null && ds.remove(d);
        }
    }

    @Override
    public void dispose()
    {
        if (this.disposed)
        {
            return;
        }

        List<DisposableHandle> ds;

        synchronized (this)
        {
            if (this.disposed)
            {
                return;
            }

            // The flag is set inside the lock before the list is taken, so any later add sees it
            // and disposes its item instead of storing it.
            this.disposed = true;

            ds = this.disposables;
            this.disposables = null;
        }

        this.disposeAll(ds);
    }

    // endregion
}
