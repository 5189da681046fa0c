// Stand-in for the app's web service (test/start only): one operation, e.g. LoginUser.asmx/SelectUser.
package webservice;

public interface Endpoint {
    Reply handle(Req req) throws Exception;
}
