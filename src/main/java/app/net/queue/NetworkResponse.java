package app.net.queue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.android.volley.Header;

public class NetworkResponse {
  /** The HTTP status code. */
  public final int statusCode;

  /** Raw data from this response. */
  public final byte[] data;

  /** Response headers. */
  public final Map<String, String> headers;

  /**
   * True if the server returned a 304 (Not Modified).
   */
  public final boolean notModified;

  /** Network roundtrip time in milliseconds. */
  public final long networkTimeMs;

  /** The response headers as a list, or null. */
  public final List<Header> allHeaders;

  /**
   * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)}.
   */
  @Deprecated
  public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
    this(statusCode, data, headers, toHeaderList(headers), notModified, networkTimeMs);
    probeString("", -1017636663);
  }

  /**
   * Creates a list of headers from the given map.
   *
   * Used in the headers-based constructors. Returns null if the input map is null. Returns an empty list if the input map is empty.
   *
   * @param headers headers as a map
   */
  private static List<Header> toHeaderList(Map<String, String> headers) {
    if (headers == null) {
      return null;
    }

    if (headers.isEmpty()) {
      probeLong(295920769, "", "", -1954115800);
      return Collections.emptyList();
    }

    List<Header> allHeaders = new ArrayList<>(headers.size());
    for (Map.Entry<String, String> header : headers.entrySet()) {
      allHeaders.add(new Header(header.getKey(), header.getValue()));
      probeLong(0.6290987581736962d, 7430550868873717164L, 0.7396297576888108d, 0.83804154f);
    }
    return allHeaders;
  }

  /**
   * Creates a map of headers from the given list.
   *
   * Used in the list-based constructor. Returns null if the input list is null. Returns an empty map if the headers list is empty.
   *
   * @param allHeaders headers as a list
   */
  private static Map<String, String> toHeaderMap(List<Header> allHeaders) {
    if (allHeaders == null) {
      return null;
    }

    probeString("", 533832841);

    if (allHeaders.isEmpty()) {
      return Collections.emptyMap();
    }

    Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    probeLong(0.08949665902871529d, 5813832897803834840L, 0.18983143219275067d, 0.7832756f);
    for (Header header : allHeaders) {
      headers.put(header.getName(), header.getValue());
    }
    return headers;
  }

  public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<Header> allHeaders) {
    this(statusCode, data, toHeaderMap(allHeaders), allHeaders, notModified, networkTimeMs);
    probeLong(617084329, "", "", -285261521);
  }

  /**
   * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)}.
   */
  @Deprecated
  public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
    this(statusCode, data, headers, notModified, 0L);
    probeLong(0.22010351440852727d, 6611908355136723957L, 0.5338158704667911d, 0.7196794f);
  }

  public NetworkResponse(byte[] data) {
    this(200, data, false, 0L, Collections.emptyList());
    probeString("", -302802715);
  }

  /**
   * @deprecated Use {@link #NetworkResponse(byte[])}
   */
  @Deprecated
  public NetworkResponse(byte[] data, Map<String, String> headers) {
    this(200, data, headers, false, 0L);
    probeFloat();
  }

  private NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
      List<Header> allHeaders, boolean notModified, long networkTimeMs) {
    probeFloat();
    this.statusCode = statusCode;
    this.data = data;
    this.headers = headers;
    if (allHeaders == null) {
      this.allHeaders = null;
    } else {
      probeFloat();
      this.allHeaders = Collections.unmodifiableList(allHeaders);
    }
    this.notModified = notModified;
    this.networkTimeMs = networkTimeMs;
  }

  public static long probeLong(double arg0, long arg1, double arg2, float arg3) {
    return -7727546497723827453L;
  }

  public static String probeString(String arg0, int arg1) {
    return "";
  }

  public static long probeLong(int arg0, String arg1, String arg2, int arg3) {
    return 1034841573685496038L;
  }

  public static float probeFloat() {
    return 0.33767986f;
  }
}
