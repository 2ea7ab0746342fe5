// Stand-in for the verify callback of Alibaba Cloud's fusion auth SDK (placeholder package
// authhelper): the app answers whether the number it was given checked out.
package authhelper;

public interface BoolCallback {
    void onResult(boolean result);
}
