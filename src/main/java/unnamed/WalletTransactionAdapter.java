/*
 * RemoteCall that passes a stored reward to a listener. invoke casts the listener to
 * RewardCallback, which throws ClassCastException for any other type, and calls onRewarded with
 * new RewardData built from the reward's type and amount.
 */
package unnamed;

import android.os.RemoteException;

public final class WalletTransactionAdapter implements RemoteCall {
    public final Reward transaction;

    public WalletTransactionAdapter(Reward purchaseTransaction) {
        transaction = purchaseTransaction;
    }

    @Override
    public final void invoke(Object listener) throws RemoteException {
        Reward purchaseTransaction = transaction;
        ((RewardCallback) listener).onRewarded(
                new RewardData(
                    purchaseTransaction.getType(),
                    purchaseTransaction.getAmount()));
    }
}
