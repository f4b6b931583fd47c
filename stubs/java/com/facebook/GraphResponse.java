// Stand-in for the Facebook SDK's GraphResponse: the stand-in's answers carry nothing beyond
// the JSON object handed to the callback.
package com.facebook;

public class GraphResponse {
}
