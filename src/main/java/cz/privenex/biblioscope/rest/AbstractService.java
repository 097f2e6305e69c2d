/*
 * Abstract class with no members; it adds no state or behavior.
 */
package cz.privenex.biblioscope.rest;

public abstract class AbstractService {
}
