/*
 * Two client kinds, each holding an id, a value string and a label, exposed through IDomainValue
 * so the generic lookups can search them.
 */
package br.com.welsario.model.enums;

import br.com.welsario.model.enums.base.IDomainValue;

public enum EnumClientType implements IDomainValue{
    /**
     * Both constants share one value string, so DomainValueUtils.getByValue on that string returns
     * UNREGISTERED, the first in declaration order.
     */
    UNREGISTERED(0, "123456", "unregisteredapp"),
    REGISTERED(1, "123456", "registeredapp");

    private int id;
    private String value;
    private String label;

    EnumClientType(int id, String value, String label) {
        this.id = id;
        this.value = value;
        this.label = label;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public IDomainValue[] getValues() {
        return values();
    }
}
