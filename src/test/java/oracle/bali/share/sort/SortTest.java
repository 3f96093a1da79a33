package oracle.bali.share.sort;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SortTest
{
  @Test
  public void sortsOnlyTheFirstCountElements()
  {
    // TabBar sorts only its visible tabs and leaves the rest of the array null
    Object[] labels = { "delta", "alpha", "charlie", "alpha", "bravo", null, null };
    // A count of 5 keeps the trailing nulls out of the comparisons. The two equal "alpha"s must
    // both survive.
    Sort.qSort(labels, 5, LexiComparator.getComparator());
    assertArrayEquals(new Object[] { "alpha", "alpha", "bravo", "charlie", "delta", null, null },
                      labels);

    // 0..29 shuffled, then 99s that must stay where they are
    Integer[] numbers = new Integer[33];
    for (int i = 0; i < 30; i++)
      numbers[i] = (i * 17) % 30;
    numbers[30] = numbers[31] = numbers[32] = 99;
    // The -1 would move to the front if qSort read past the count.
    numbers[31] = -1;

    Sort.qSort(numbers, 30, (o1, o2) -> ((Integer)o1).compareTo((Integer)o2));

    Integer[] expected = new Integer[33];
    for (int i = 0; i < 30; i++)
      expected[i] = i;
    expected[30] = expected[32] = 99;
    expected[31] = -1;
    assertArrayEquals(expected, numbers);
  }
}
