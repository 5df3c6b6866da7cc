// Stand-in for AgentWeb (com.just.agentweb): a small replacement written for this app, not the original library.
package com.just.agentweb;

public class DefaultWebClient {
    private DefaultWebClient() {}

    /** How links that target another app are handled; DISALLOW keeps them from opening anything. */
    public enum OpenOtherPageWays { DISALLOW }
}
