/*
 * Plain holder for a task name, its day strings and a description, filled through setters and read
 * back through getters.
 */
package brarolor.agendadecasa2015.Propriedades;

public class Atividades {

    String tarefas;
    /**
     * Stays null until setDias is called.
     */
    String[] dias = null;
    String description;

    public void Atividades() {

    }

    public void setTarefas(String tarefas) {
        this.tarefas = tarefas;
    }

    public void setDias(String[] dias) {
        this.dias = dias;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTarefas() {
        return tarefas;
    }

    public String[] getDias() {
        return dias;
    }

    public String getDescription() {
        return description;
    }
}
