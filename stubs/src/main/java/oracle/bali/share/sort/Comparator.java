// Stands in for the outside library's oracle.bali.share.sort.Comparator: the ordering used by
// Sort.qSort.
package oracle.bali.share.sort;

/**
 * An ordering of objects: compare returns a negative number, zero or a positive number as o1 sorts
 * before, with or after o2.
 */
public interface Comparator
{
  public int compare(Object o1, Object o2);
}
