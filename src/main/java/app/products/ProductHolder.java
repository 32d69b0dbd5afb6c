package app.products;

/**
 * The checked product list of one product-details query, as the billing library's fixed list.
 */
public final class ProductHolder {
    public Object products;
}
