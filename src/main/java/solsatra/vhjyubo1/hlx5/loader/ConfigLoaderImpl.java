/*
 * Bridges the config-loading interface to three managers. A/B test data is loaded per user through
 * a shared static AbTestManager, while function and withdraw configs come from singleton managers.
 * Each fetch starts a load and forwards the manager's result to the caller's listener; the result
 * is dropped when no listener was passed.
 */
package solsatra.vhjyubo1.hlx5.loader;

import config.AbTestManager;
import config.FunctionConfigManager;
import config.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Static, so every instance of this loader and any other code reading this field share one
     * AbTestManager.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(int userId, IConfigResponseListener listener) {
        // The result arrives in the callback, not on return, and the null check lets a caller
        // start a load without wanting its result.
        abTestManager.load(userId, result -> {
            if (listener != null) {
                noOp();
                listener.onResponse(result);
            }
        });
        noOp();
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        FunctionConfigManager.getInstance().load(result -> {
            if (listener != null) {
                noOp();
                listener.onResponse(result);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        WithdrawConfigManager.getInstance().load(result -> {
            if (listener != null) {
                noOp();
                listener.onResponse(result);
            }
        });
    }

    public static void noOp() {}
}
