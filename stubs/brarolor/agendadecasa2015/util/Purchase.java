/*
 * Stand-in for the in-app billing helper's purchase record (the billing service is not to be had
 * here).
 */
package brarolor.agendadecasa2015.util;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
