package app.products;

/**
 * Builds one product entry (id and type) of a product details query. kind is kept as given.
 */
public final class ProductBuilder {
    public final int kind;
    public String productId;
    public String productType;

    public ProductBuilder(int kind) {
        this.kind = kind;
    }

    public Product build() {
        if (productId == null || productType == null) {
            throw new IllegalArgumentException("Product id and type must be set");
        }
        return new Product(productId, productType);
    }

    /** One product of a query. */
    public static final class Product {
        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
