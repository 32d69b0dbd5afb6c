// Stand-in for Play Billing's QueryProductDetailsParams: the products (id and type) whose details are asked for.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzco;

import java.util.List;

/**
 * Builders here store whatever is set unchecked, unlike Play Billing, whose build() throws on a
 * missing product list, id or type.
 */
public final class QueryProductDetailsParams {
    final zzco<Product> productList;

    QueryProductDetailsParams(zzco<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private zzco<Product> productList;

        public Builder setProductList(List<Product> productList) {
            this.productList = zzco.zzk(productList);
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    public static final class Product {
        final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
