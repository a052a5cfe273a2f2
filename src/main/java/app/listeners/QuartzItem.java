/*
 * Immutable value holder for a numbered item with title, image and description strings, compared
 * and hashed on all four fields, each of which may be null.
 */
package app.listeners;

import app.util.NullChecks;

public final class QuartzItem {

    /**
     * Número
     */
    public final Integer num;
    /**
     * Título
     */
    public final String title;
    /**
     * Imagen
     */
    public final String img;
    /**
     * Descripción
     */
    public final String descr;

    public QuartzItem(Integer num, String title, String img, String descr) {
        this.num = num;
        this.title = title;
        this.img = img;
        this.descr = descr;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof QuartzItem)) return false;

        QuartzItem cuarzo = (QuartzItem) o;
        // NullChecks.areEqual is used so that two null fields count as equal. Fields are compared
        // in declaration order, and the first mismatch returns false.
        if(!NullChecks.areEqual(this.num, cuarzo.num)) return false;
        if(!NullChecks.areEqual(this.title, cuarzo.title)) return false;
        if(!NullChecks.areEqual(this.img, cuarzo.img)) return false;
        return NullChecks.areEqual(this.descr, cuarzo.descr);
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0. With num 1 and the rest null, the result goes 1, then 31, 961
        // and 29791.
        int result = this.num == null ? 0 : this.num.hashCode();
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + (this.img == null ? 0 : this.img.hashCode());
        result = 31 * result + (this.descr == null ? 0 : this.descr.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Cuarzo(num=" + this.num + ", title=" + this.title + ", img=" + this.img + ", descr=" + this.descr + ')';
    }
}
