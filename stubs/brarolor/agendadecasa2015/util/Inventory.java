/*
 * Stand-in for the in-app billing helper's inventory (the billing service is not to be had here):
 * it holds the SKUs that the billing stand-in lists as owned.
 */
package brarolor.agendadecasa2015.util;

import java.util.HashSet;
import java.util.Set;

public class Inventory {
    private final Set<String> owned;

    public Inventory(Set<String> owned) {
        this.owned = new HashSet<>(owned);
    }

    public boolean hasPurchase(String sku) {
        return owned.contains(sku);
    }
}
