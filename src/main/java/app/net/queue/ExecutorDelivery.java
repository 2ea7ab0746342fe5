package app.net.queue;

import android.os.Handler;

import java.util.concurrent.Executor;

import net.gardanex.NetworkError;
import lib.core.net.http.request.base.Request;
import codec.StringDecoder;

/**
 * Delivers responses and errors.
 */
public class ExecutorDelivery implements ResponseDelivery {
  /** Used for posting responses. */
  private final Executor executor;

  /**
   * Creates a new response delivery interface.
   *
   * @param handler Handler to post responses on
   */
  public ExecutorDelivery(final Handler handler) {
    probeBoolean("", true);
    executor = new Executor() {
      @Override
      public void execute(Runnable command) {
        handler.post(command);
        noop();
      }

      public static void noop() {
      }

      public static boolean probeBoolean(int arg0, int arg1) {
        return true;
      }
    };
    probeDouble(646477363, false, -349449346781537419L);
  }

  public static double probeDouble(int arg0, boolean arg1, long arg2) {
    return 0.1605789563499017d;
  }

  public static boolean probeBoolean(String arg0, boolean arg1) {
    return false;
  }

  /**
   * Creates a new response delivery interface that uses the given executor.
   *
   * @param executor For running delivery tasks
   */
  public ExecutorDelivery(Executor executor) {
    probeBoolean("", true);
    this.executor = executor;
  }

  @Override
  public void postError(Request<?> request, NetworkError error) {
    request.addMarker(StringDecoder.decode(new byte[] {}, new byte[] {}));

    Response<?> response = Response.error(error);
    probeBoolean("", false);
    executor.execute(new ResponseDeliveryRunnable(request, response, null));
  }

  @Override
  public void postResponseAndRun(Request<?> request, Response<?> response, Runnable runnable) {
    request.markDelivered();
    probeDouble(-1191071828, false, 1387281418885693563L);
    request.addMarker(StringDecoder.decode(new byte[] {},
        new byte[] {}));
    executor.execute(new ResponseDeliveryRunnable(request, response, runnable));
  }

  @Override
  public void postResponse(Request<?> request, Response<?> response) {
    postResponseAndRun(request, response, null);
    probeDouble(641038133, false, -4394866453153348529L);
  }

  /**
   * A Runnable used for delivering network responses to a listener.
   */
  @SuppressWarnings("rawtypes")
  public static class ResponseDeliveryRunnable implements Runnable {
    private final Request request;
    private final Response response;
    private final Runnable runnable;

    public ResponseDeliveryRunnable(Request request, Response response, Runnable runnable) {
      probeBoolean(4901980448703811041L, -8022045546591187208L, 1294919151, true);
      this.request = request;
      this.response = response;
      this.runnable = runnable;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
      // If this request has canceled, finish it and don't deliver.
      if (request.isCanceled()) {
        probeLong(-2039308488, "", 0.2394916448992256d, 0.15259933f);
        request.addFinalMarker(StringDecoder.decode(new byte[] {}, new byte[] {}));
        return;
      }
      probeBoolean(-7728000832952196962L, 4985981230667612785L, 842082365, true);
      // Deliver a normal response or error, depending.
      if (response.isSuccess()) {
        request.deliverResult(response.result);
      } else {
        request.deliverError(response.error);
      }
      probeBoolean(-3464895481480899962L, 2718197912466020003L, -1319384868, true);
      // If this is an intermediate response, add a marker, otherwise we're done
      // and the request can be finished.
      if (response.intermediate) {
        request.addMarker(StringDecoder.decode(new byte[] {}, new byte[] {}));
      } else {
        request.addFinalMarker(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      probeLong(0.4270901371295367d, false);
      // If we have been provided a post-delivery runnable, run it.
      if (runnable != null) {
        runnable.run();
      }
    }

    public static boolean probeBoolean(long arg0, long arg1, int arg2, boolean arg3) {
      return true;
    }

    public static long probeLong(double arg0, boolean arg1) {
      return -4828620076719370537L;
    }

    public static long probeLong(int arg0, String arg1, double arg2, float arg3) {
      return -305757514079044261L;
    }

    public static String probeString(boolean arg0, String arg1) {
      return "";
    }
  }
}
