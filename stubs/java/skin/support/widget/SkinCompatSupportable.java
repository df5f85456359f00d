/*
 * Stand-in for the skin-support library's SkinCompatSupportable (a view that repaints itself in
 * the current skin), which no registry serves.
 */
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
