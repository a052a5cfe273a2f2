package app.common;

import java.util.List;

import app.helpers.ProductQuery;
import app.products.ProductBuilder;

/**
 * The fixed product list of a product details query, taken from its builder.
 */
public final class ProductQueryRequest {
    public final List<ProductBuilder.Product> products;

    @SuppressWarnings("unchecked")
    public ProductQueryRequest(ProductQuery builder) {
        this.products = (List<ProductBuilder.Product>) builder.products;
    }
}
