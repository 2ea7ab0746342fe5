// Stand-in for the page UI callback of Alibaba Cloud's fusion auth SDK (placeholder package
// authhelper). The app only hands it on when it starts a scene; no member of it is called.
package authhelper;

public interface ABTestClient {
}
