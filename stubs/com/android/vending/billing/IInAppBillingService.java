/*
 * Stand-in for the Play Store's in-app billing service (not to be had here). It answers unpaid:
 * getPurchases lists only the SKUs in OWNED, which nothing but a test's own call fills. IabHelper
 * reads the same set.
 */
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public interface IInAppBillingService {

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    abstract class Stub implements IInAppBillingService {

        /** The SKUs the user owns; empty unless a test adds to it. */
        public static final Set<String> OWNED = new HashSet<>();

        public static IInAppBillingService asInterface(IBinder service) {
            return new Stub() {
                @Override
                public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
                    Bundle owned = new Bundle();
                    owned.putInt("RESPONSE_CODE", 0);
                    owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(OWNED));
                    return owned;
                }
            };
        }
    }
}
