/*
 * Interface that takes advert info, an app id and a pid, and offers reset and release.
 */
package app.support;

import advert.model.AdvertInfo;

public interface AuthAction {
    void reset();

    void setCallback(AdvertInfo advertInfo);

    void setThirdAppId(String thirdAppId);

    void release();

    void setPid(String pid);
}
