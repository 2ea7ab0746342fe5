package vch.qqf.common.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 服务注册器：保存应用注册的服务和 SDK 信息
 */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private final List<Object> services = new CopyOnWriteArrayList<>();
    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /**
     * A service of a class already registered replaces the earlier one.
     */
    public void addService(Object service) {
        if (service == null) {
            return;
        }
        for (Object old : services) {
            if (old.getClass() == service.getClass()) {
                services.remove(old);
            }
        }
        services.add(service);
    }

    /**
     * The first registered service that is an instance of type, or null.
     */
    public <T> T getService(Class<T> type) {
        for (Object service : services) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
