/*
 * Carries the filters and paging for an order-list query: a state value, free search text, a page
 * number and a page size, plus a type value. Getters and setters expose each field with no checks.
 */
package com.jh.ordermeal.requsts;

public class OrderListRequest {

    private int State;
    private String SearchText;
    private int Page;
    private int Limit;
    private int Type;

    /**
     * Stores the arguments as given, with no range check, so a zero or negative page or limit
     * passes through unchanged. Type is not a parameter: it is always set to 3 here and only
     * setType can change it.
     */
    public OrderListRequest(int state,String searchText,int page,int limit) {
        State = state;
        SearchText = searchText;
        Page = page;
        Limit = limit;
        Type = 3;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String SearchText) {
        this.SearchText = SearchText;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int Page) {
        this.Page = Page;
    }

    public int getLimit() {
        return Limit;
    }

    public void setLimit(int Limit) {
        this.Limit = Limit;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
