// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.search.sug;

/**
 * Only the SuggestionInfo element type is used; nothing in the stand-in makes suggestions.
 */
public class SuggestionResult {

    public static class SuggestionInfo {

        private String key;
        private String address;

        public String getKey() {
            return key;
        }

        public String getAddress() {
            return address;
        }

        @Override
        public String toString() {
            return "SuggestionInfo{key=" + key + ", address=" + address + "}";
        }
    }
}
