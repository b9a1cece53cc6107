package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * Bridges the newer result-based request API to the older Apache HttpResponse interface.
 */
public abstract class BaseHttpStack implements HttpStack {
  /**
   * Performs an HTTP request with the given parameters.
   *
   * @param request  the request to perform
   * @param headers  the headers to add to the request
   * @return an {@link HttpResult} containing the response body and headers
   */
  public abstract HttpResult performRequest(Request<?> request,
                                            Map<String, String> headers)
      throws IOException, AuthFailureError;

  /**
   * Wraps {@link #performRequest} in a {@link HttpResponse}.
   *
   * @deprecated Use {@link #performRequest}.
   */
  @Deprecated
  @Override
  public final HttpResponse performHttpRequest(Request<?> request, Map<String, String> headers)
      throws IOException, AuthFailureError {
    HttpResult result = performRequest(request, headers);
    // The protocol is always reported as HTTP/1.1 with an empty reason phrase, whatever the server
    // actually sent.
    ProtocolVersion protocolVersion =
        new ProtocolVersion("HTTP", 1, 1);
    BasicStatusLine statusLine =
        new BasicStatusLine(protocolVersion, result.getStatusCode(), "");
    BasicHttpResponse response =
        new BasicHttpResponse(statusLine);
    List<Header> headerList = new ArrayList<>();
    // Headers are copied one by one in order, so duplicate names are kept.
    for (HttpHeader header : result.getHeaders()) {
      headerList.add(new BasicHeader(header.getName(), header.getValue()));
    }
    response.setHeaders(
        headerList.toArray(new Header[headerList.size()]));

    InputStream content = result.getContent();
    // With no body, the response gets no entity at all.
    if (content != null) {
      BasicHttpEntity entity = new BasicHttpEntity();
      // The stream is handed over without being read; the caller reads and closes it.
      entity.setContent(content);
      entity.setContentLength(result.getContentLength());
      response.setEntity(entity);
    }

    return response;
  }
}
