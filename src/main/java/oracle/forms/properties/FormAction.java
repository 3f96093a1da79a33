/*
 * Keeps a registry of form actions, each identified by an integer id, in a static table indexed by
 * that id, so getInstance can turn a numeric id back into the shared action object. The public
 * constructor stores each new instance in the table and grows the table when the id is past its
 * end. The static block creates the predefined actions through that same constructor. The table
 * field is initialized before the static block runs, so it already exists when the first
 * constructor call writes to it.
 */
package oracle.forms.properties;

public class FormAction extends Property
{

    /**
     * Slot i holds the action whose id is i, or null if none is registered. The field is replaced
     * by a larger array when a big id is constructed, so a reference to the old array held
     * elsewhere would miss later registrations.
     */
    private static FormAction sMember[] = new FormAction[200];
    public static final FormAction FA_NEXT_FIELD;
    public static final FormAction FA_PREVIOUS_FIELD;
    public static final FormAction FA_CLEAR_FIELD;
    public static final FormAction FA_UP;
    public static final FormAction FA_DOWN;
    public static final FormAction FA_SCROLL_UP;
    public static final FormAction FA_SCROLL_DOWN;
    public static final FormAction FA_EDIT;
    public static final FormAction FA_RETURN;
    public static final FormAction FA_LIST_OF_VALUES;
    public static final FormAction FA_HELP;
    public static final FormAction FA_EXIT;
    public static final FormAction FA_SHOW_KEYS;
    public static final FormAction FA_COMMIT;
    public static final FormAction FA_NEXT_PRIMARY_KEY;
    public static final FormAction FA_CLEAR_RECORD;
    public static final FormAction FA_DELETE_RECORD;
    public static final FormAction FA_DUPLICATE_RECORD;
    public static final FormAction FA_INSERT_RECORD;
    public static final FormAction FA_NEXT_SET_OF_RECORDS;
    public static final FormAction FA_NEXT_RECORD;
    public static final FormAction FA_PREVIOUS_RECORD;
    public static final FormAction FA_CLEAR_BLOCK;
    public static final FormAction FA_BLOCK_MENU;
    public static final FormAction FA_NEXT_BLOCK;
    public static final FormAction FA_PREVIOUS_BLOCK;
    public static final FormAction FA_DUPLICATE_FIELD;
    public static final FormAction FA_CLEAR_FORM;
    public static final FormAction FA_ENTER_QUERY;
    public static final FormAction FA_EXECUTE_QUERY;
    public static final FormAction FA_DISPLAY_ERROR;
    public static final FormAction FA_PRINT;
    public static final FormAction FA_COUNT_QUERY;
    public static final FormAction FA_UPDATE_RECORD;
    public static final FormAction FA_FUNCTION_0;
    public static final FormAction FA_FUNCTION_1;
    public static final FormAction FA_FUNCTION_2;
    public static final FormAction FA_FUNCTION_3;
    public static final FormAction FA_FUNCTION_4;
    public static final FormAction FA_FUNCTION_5;
    public static final FormAction FA_FUNCTION_6;
    public static final FormAction FA_FUNCTION_7;
    public static final FormAction FA_FUNCTION_8;
    public static final FormAction FA_FUNCTION_9;
    public static final FormAction FA_LIST_TAB_PAGES;

    /**
     * Returns null both for ids outside the table and for in-range ids with no action. For
     * example, getInstance(4) returns null because no predefined action uses 4. getInstance(250)
     * returns null unless an action with id 250 has been constructed, which also grows the table.
     */
    public static final FormAction getInstance(int i)
    {    
        if(!isValid(i))
            return null;
        else
            return sMember[i];
    }

    /**
     * Checks only the range against the current table length, which grows with custom ids, not
     * whether the slot is filled.
     */
    public static final boolean isValid(int i)
    {
        return 0 <= i && i < sMember.length;
    }

    /**
     * super(i) runs first, so toID() already returns i here. A negative id fails at the table
     * write with ArrayIndexOutOfBoundsException.
     */
    public FormAction(int i)
    {
        super(i);
        // grow the lookup table so that custom ids beyond its size fit
        if(i >= sMember.length)
        {
            // The new size is i + 100. For example, constructing id 250 on the 200-slot table
            // gives 350 slots, leaving room for ids up to 349 before the next growth.
            FormAction aformaction[] = new FormAction[i + 100];
            for(int j = 0; j < aformaction.length; j++)
                aformaction[j] = null;
            // Copying keeps every previously registered action at its existing id.
            System.arraycopy(sMember, 0, aformaction, 0, sMember.length);
            sMember = aformaction;
        }
        // For a duplicate id, the newer instance takes the slot and getInstance returns it from
        // then on. Any field still holding the older object, such as one of the constants, keeps
        // pointing at that older object.
        if(sMember[i] != null)
            System.out.println("Overwriting an existing function with a custom function. Function id = " + i);
        sMember[i] = this;
    }

    public String toString()
    {
        // The text form is just the decimal id, for example "36" for FA_COMMIT.
        return Integer.toString(toID());
    }

    /**
     * Java runs static initializers in textual order, so the 200-slot array from the field
     * declaration exists before these constructor calls. If the block came before that
     * declaration, the constructor would hit a null table.
     */
    static 
    {
        for(int i = 0; i < sMember.length; i++)
            sMember[i] = null;

        // Each call registers itself at its id. All ids here are below 200, so no growth happens,
        // and the unused ids between them (0, 4, 5, 8 and so on) keep null slots.
        FA_NEXT_FIELD = new FormAction(1);
        FA_PREVIOUS_FIELD = new FormAction(2);
        FA_CLEAR_FIELD = new FormAction(3);
        FA_UP = new FormAction(6);
        FA_DOWN = new FormAction(7);
        FA_SCROLL_UP = new FormAction(12);
        FA_SCROLL_DOWN = new FormAction(13);
        FA_EDIT = new FormAction(22);
        FA_RETURN = new FormAction(27);
        FA_LIST_OF_VALUES = new FormAction(29);
        FA_HELP = new FormAction(30);
        FA_EXIT = new FormAction(32);
        FA_SHOW_KEYS = new FormAction(35);
        FA_COMMIT = new FormAction(36);
        FA_NEXT_PRIMARY_KEY = new FormAction(61);
        FA_CLEAR_RECORD = new FormAction(62);
        FA_DELETE_RECORD = new FormAction(63);
        FA_DUPLICATE_RECORD = new FormAction(64);
        FA_INSERT_RECORD = new FormAction(65);
        FA_NEXT_SET_OF_RECORDS = new FormAction(66);
        FA_NEXT_RECORD = new FormAction(67);
        FA_PREVIOUS_RECORD = new FormAction(68);
        FA_CLEAR_BLOCK = new FormAction(69);
        FA_BLOCK_MENU = new FormAction(70);
        FA_NEXT_BLOCK = new FormAction(71);
        FA_PREVIOUS_BLOCK = new FormAction(72);
        FA_DUPLICATE_FIELD = new FormAction(73);
        FA_CLEAR_FORM = new FormAction(74);
        FA_ENTER_QUERY = new FormAction(76);
        FA_EXECUTE_QUERY = new FormAction(77);
        FA_DISPLAY_ERROR = new FormAction(78);
        FA_PRINT = new FormAction(79);
        FA_COUNT_QUERY = new FormAction(80);
        FA_UPDATE_RECORD = new FormAction(81);
        FA_FUNCTION_0 = new FormAction(82);
        FA_FUNCTION_1 = new FormAction(83);
        FA_FUNCTION_2 = new FormAction(84);
        FA_FUNCTION_3 = new FormAction(85);
        FA_FUNCTION_4 = new FormAction(86);
        FA_FUNCTION_5 = new FormAction(87);
        FA_FUNCTION_6 = new FormAction(88);
        FA_FUNCTION_7 = new FormAction(89);
        FA_FUNCTION_8 = new FormAction(90);
        FA_FUNCTION_9 = new FormAction(91);
        FA_LIST_TAB_PAGES = new FormAction(95);

        sMember[FA_NEXT_FIELD.toID()] = FA_NEXT_FIELD;
        sMember[FA_PREVIOUS_FIELD.toID()] = FA_PREVIOUS_FIELD;
        sMember[FA_CLEAR_FIELD.toID()] = FA_CLEAR_FIELD;
        sMember[FA_UP.toID()] = FA_UP;
        sMember[FA_DOWN.toID()] = FA_DOWN;
        sMember[FA_SCROLL_UP.toID()] = FA_SCROLL_UP;
        sMember[FA_SCROLL_DOWN.toID()] = FA_SCROLL_DOWN;
        sMember[FA_EDIT.toID()] = FA_EDIT;
        sMember[FA_RETURN.toID()] = FA_RETURN;
        sMember[FA_LIST_OF_VALUES.toID()] = FA_LIST_OF_VALUES;
        sMember[FA_HELP.toID()] = FA_HELP;
        sMember[FA_EXIT.toID()] = FA_EXIT;
        sMember[FA_SHOW_KEYS.toID()] = FA_SHOW_KEYS;
        sMember[FA_COMMIT.toID()] = FA_COMMIT;
        sMember[FA_NEXT_PRIMARY_KEY.toID()] = FA_NEXT_PRIMARY_KEY;
        sMember[FA_CLEAR_RECORD.toID()] = FA_CLEAR_RECORD;
        sMember[FA_DELETE_RECORD.toID()] = FA_DELETE_RECORD;
        sMember[FA_DUPLICATE_RECORD.toID()] = FA_DUPLICATE_RECORD;
        sMember[FA_INSERT_RECORD.toID()] = FA_INSERT_RECORD;
        sMember[FA_NEXT_SET_OF_RECORDS.toID()] = FA_NEXT_SET_OF_RECORDS;
        sMember[FA_NEXT_RECORD.toID()] = FA_NEXT_RECORD;
        sMember[FA_PREVIOUS_RECORD.toID()] = FA_PREVIOUS_RECORD;
        sMember[FA_CLEAR_BLOCK.toID()] = FA_CLEAR_BLOCK;
        sMember[FA_BLOCK_MENU.toID()] = FA_BLOCK_MENU;
        sMember[FA_NEXT_BLOCK.toID()] = FA_NEXT_BLOCK;
        sMember[FA_PREVIOUS_BLOCK.toID()] = FA_PREVIOUS_BLOCK;
        sMember[FA_DUPLICATE_FIELD.toID()] = FA_DUPLICATE_FIELD;
        sMember[FA_CLEAR_FORM.toID()] = FA_CLEAR_FORM;
        sMember[FA_ENTER_QUERY.toID()] = FA_ENTER_QUERY;
        sMember[FA_EXECUTE_QUERY.toID()] = FA_EXECUTE_QUERY;
        sMember[FA_DISPLAY_ERROR.toID()] = FA_DISPLAY_ERROR;
        sMember[FA_PRINT.toID()] = FA_PRINT;
        sMember[FA_COUNT_QUERY.toID()] = FA_COUNT_QUERY;
        sMember[FA_UPDATE_RECORD.toID()] = FA_UPDATE_RECORD;
        sMember[FA_FUNCTION_0.toID()] = FA_FUNCTION_0;
        sMember[FA_FUNCTION_1.toID()] = FA_FUNCTION_1;
        sMember[FA_FUNCTION_2.toID()] = FA_FUNCTION_2;
        sMember[FA_FUNCTION_3.toID()] = FA_FUNCTION_3;
        sMember[FA_FUNCTION_4.toID()] = FA_FUNCTION_4;
        sMember[FA_FUNCTION_5.toID()] = FA_FUNCTION_5;
        sMember[FA_FUNCTION_6.toID()] = FA_FUNCTION_6;
        sMember[FA_FUNCTION_7.toID()] = FA_FUNCTION_7;
        sMember[FA_FUNCTION_8.toID()] = FA_FUNCTION_8;
        sMember[FA_FUNCTION_9.toID()] = FA_FUNCTION_9;
        sMember[FA_LIST_TAB_PAGES.toID()] = FA_LIST_TAB_PAGES;
    }
}
