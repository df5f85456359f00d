package com.jh.autoconfigcomponent.parse;

/**
 * Parses a page's template data; a factory or presenter may be given one.
 */
public interface IParse {
}
